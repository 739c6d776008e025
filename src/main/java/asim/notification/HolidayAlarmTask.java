package asim.notification;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import asim.b.DateUtils;

import com.ixronix.nationalholiday.HolidayDatabase;

/**
 * This class is used to schedule the holiday and monthly alarms. Finding
 * the next holiday from the repository is done in the background thread. Then with the callback method, the alarms
 * are scheduled using the Context given in the constructor.
 *
 */
public class HolidayAlarmTask extends AsyncTask<String, Void, String> {
    private Context context;
    private HolidayDatabase repository;


    public HolidayAlarmTask(Context context){
        super();
        this.context = context;
        this.repository = new HolidayDatabase(this.context);
    }


    /**
     * This method is executed in separate non-UI thread. This is meant to be always run in separate thread.
     * @param params String
     * @return type String
     */
    protected String computeNextAlarmDate(String... params){
        Log.e("Dbg57-----", "Alarm set by Async...");
        // If the first candidate is fewer than 2 days away, a day-before alarm would fall today or
        // earlier, so the repository is asked again with true.
        String nextHoliday = repository.getUpcomingDate(false);
        int daysToHoliday = DateUtils.daysFromToday(nextHoliday);
        Log.e("Dbg58-----", "" + daysToHoliday);
        if(daysToHoliday < 2){
            nextHoliday = repository.getUpcomingDate(true);
        }

        return  nextHoliday;
    }


    /**
     * Method to schedule the alarms after nextHoliday is retrieved in non-UI background thread
     * @param nextHoliday String
     */
    protected void scheduleAlarms(String nextHoliday){
        // The holiday alarm goes off at 10:02 on the day before the holiday, e.g. "2016/03/26"
        // gives 2016/03/25.
        String dayBeforeHoliday = DateUtils.shiftDate(nextHoliday, -1);
        Log.e("Dbg23-----", "next holiday alarm set to: " + dayBeforeHoliday);
        // Ids 15 and 16 keep the two alarms apart, and rescheduling replaces each one rather than
        // adding duplicates.
        AlarmHelper.scheduleAlarm(context, dayBeforeHoliday, "10:02", 15);

        // Day 01 of the next month, e.g. month "03" gives "2016/4/01". December gives month 13,
        // which Calendar rolls into January of the next year.
        String monthBeginDate = DateUtils.currentYear() + "/" + (1 + Integer.parseInt(DateUtils.currentMonth())) + "/01";
        Log.e("Dbg24-----", "next monthly alarm set to: " + monthBeginDate);
        AlarmHelper.scheduleAlarm(context, monthBeginDate, "10:01", 16);
    }


    /**
     * Used for scheduling the next holiday alarm;
     * Helper class asynctask always runs this method in separate non-UI thread.
     * @param params String
     * @return type String
     */
    @Override
    protected String doInBackground(String... params) {
        return computeNextAlarmDate(params);
    }


    /**
     * Run in UI thread after doInBackground is executed in background thread.
     * @param nextHoliday String
     */
    @Override
    protected void onPostExecute(String nextHoliday) {
        scheduleAlarms(nextHoliday);
    }
}
