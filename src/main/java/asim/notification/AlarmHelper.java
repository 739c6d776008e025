package asim.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

/**
 * Alarm Helper class. It provides two utility methods to be used
 * when needs to schedule alarms at particular time based on input time String. The input time String are to be passed
 * in specific format for correct calculation.
 *
 */
public class AlarmHelper {

    /**
     * Right now only parsing of a fixed String representing a date and time as parameter is supported.
     * 	It is expected of form: "YYYY/MM/DD" date and "HH:mm" time.
     * @param date  String, of form "YYYY/MM/DD"
     * @param time  String, of form "HH:mm"
     * @return type long, the time in millisecond since 1970, parsed from input String
     */
    public static long parseAlarmTime(String date, String time){
        // A part missing from either string throws ArrayIndexOutOfBoundsException, and a
        // non-numeric part throws NumberFormatException.
        String dateParts[]= date.split("/");
        int year = Integer.parseInt(dateParts[0]);
        int month = Integer.parseInt(dateParts[1]);
        int day   = Integer.parseInt(dateParts[2]);

        String timeParts[]= time.split(":");
        int hours  = Integer.parseInt(timeParts[0]);
        int minute = Integer.parseInt(timeParts[1]);

        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so "2016/03/05" sets month 2. The default lenient
        // Calendar rolls values over, e.g. month 13 becomes January of the next year.
        calendar.set(year, month - 1, day, hours, minute, 0); // 0 for sec
        long timeOfAlarm = calendar.getTimeInMillis();

        Log.e("Dbg222----",  "" + timeOfAlarm);

        return timeOfAlarm;
    }

    /**
     *
     * @param context Context
     * @param date String, in the format of YYYY/MM/DD
     * @param time String, in the format of HH:mm
     * @param alarmId   int, identifier for the alarm
     * @return type AlarmManager
     */
    public static AlarmManager scheduleAlarm(Context context, String date, String time, int alarmId){
        AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, ReceiverOfAlarm.class);
        // The request code keeps alarms apart. Scheduling again with the same alarmId reuses one
        // PendingIntent, so the new alarm replaces the old one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        long timeOfAlarm = parseAlarmTime(date, time);

        // Time is read in the default time zone. A time already past fires right away.
        alarmMgr.set(AlarmManager.RTC_WAKEUP, timeOfAlarm, pendingIntent);

        return alarmMgr;
    }
}
