/*
 * Checks, under Robolectric, the alarms that the holiday code schedules with the AlarmManager and
 * the notification that firing one leads to. Each test inserts holidays relative to today, then
 * runs the main screen, HolidayAlarmTask, or the receiver and its service. It then reads the
 * alarms back by request code: 15 is set on the day before the next holiday at 10:02, and 16 on
 * the first of next month at 10:01.
 */
package asim.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.ixronix.nationalholiday.AppTest;
import com.ixronix.nationalholiday.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;

import asim.b.DateUtils;

public class HolidayAlarmsTest extends AppTest {

    /** Seconds since 1970 at the hour and minute of the given day. */
    private static long at(Calendar day, int hour, int minute) {
        day.set(Calendar.HOUR_OF_DAY, hour);
        day.set(Calendar.MINUTE, minute);
        day.set(Calendar.SECOND, 0);
        // The calendar passed in is changed in place; seconds are zeroed and the leftover
        // milliseconds vanish in the division, matching the alarm time, which is divided the same
        // way.
        return day.getTimeInMillis() / 1000;
    }

    private static Calendar inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        return day;
    }

    private static Calendar firstOfNextMonth() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 1);
        return day;
    }

    /** Seconds since 1970 at which the alarm with this id is set, to ReceiverOfAlarm. */
    private long alarm(int id) {
        // Walks every alarm the shadow AlarmManager holds and matches on the PendingIntent's
        // request code; the first match must also target ReceiverOfAlarm.
        for (ScheduledAlarm alarm : shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == id) {
                assertEquals(ReceiverOfAlarm.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
                return alarm.triggerAtTime / 1000;
            }
        }
        // -1 means no alarm has that id, so the caller's assertEquals fails rather than throwing.
        return -1;
    }

    @Test
    public void mainScreenSetsTheDayBeforeAndMonthlyAlarms() {
        db.insertHoliday(1, "Later", DateUtils.dateAfterDays(10), "Govt", "BD", "0");
        start(MainActivity.class, null);

        // The holiday is 10 days out, so its day-before alarm falls 9 days from now.
        assertEquals(at(inDays(9), 10, 2), alarm(15));
        assertEquals(at(firstOfNextMonth(), 10, 1), alarm(16));
    }

    @Test
    public void holidayUnderTwoDaysAwayIsSkippedForTheNext() {
        db.insertHoliday(1, "Tomorrow", DateUtils.dateAfterDays(1), "Govt", "BD", "0");
        db.insertHoliday(2, "Later", DateUtils.dateAfterDays(5), "Govt", "BD", "0");
        new HolidayAlarmTask(context).execute();
        // idle lets anything the task posted to the main looper run before the alarms are read.
        idle();

        // The holiday tomorrow is under two days away, so the alarm goes to the one 5 days out, on
        // the day before it: 4 days from now.
        assertEquals(at(inDays(4), 10, 2), alarm(15));
    }

    @Test
    public void alarmPostsNotificationThatOpensMainAndSetsAlarmsAgain() throws InterruptedException {
        db.insertHoliday(1, "Later", DateUtils.dateAfterDays(10), "Govt", "BD", "0");
        // Calling onReceive directly, as the alarm would, must start ServiceToShowNotification.
        new ReceiverOfAlarm().onReceive(context, new Intent(context, ReceiverOfAlarm.class));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ServiceToShowNotification.class.getName(), service.getComponent().getClassName());

        // Runs the started service with the same intent, so it both sets the alarms again and
        // posts the notification.
        Robolectric.buildService(ServiceToShowNotification.class, service).create().startCommand(0, 1);
        idle();
        assertEquals(at(inDays(9), 10, 2), alarm(15));
        assertEquals(at(firstOfNextMonth(), 10, 1), alarm(16));

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Polls up to 100 times at 50 ms, about 5 s, until a notification has been posted.
        for (int i = 0; i < 100 && shadowOf(manager).size() == 0; i++) Thread.sleep(50);
        Notification notification = shadowOf(manager).getNotification(0);
        // The title depends on today: on the first of the month it is the monthly title, on any
        // other day the day-before title.
        assertEquals(DateUtils.dayOfMonth() == 1 ? "Holiday of this month!" : "Tomorrow is Holiday!",
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        // The content intent may carry several intents; the last of them is the one that opens,
        // and it must be MainActivity.
        assertEquals(MainActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
    }
}
