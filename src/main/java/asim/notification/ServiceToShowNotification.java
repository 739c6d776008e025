package asim.notification;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.util.Log;

import asim.b.DateUtils;

import com.ixronix.nationalholiday.MainActivity;
import com.ixronix.nationalholiday.R;

/**
 * An {@link IntentService} subclass that shows the holiday notification.
 * Creating it also schedules the next alarms.
 *
 */
public class ServiceToShowNotification extends IntentService {

    /**
     * constructor of this IntentService
     */
    public ServiceToShowNotification() {
        super("ServiceToShowNotification");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Creating the service starts HolidayAlarmTask once the service has its context, so a
        // fired alarm that creates this service also schedules the next holiday and monthly alarms.
        new HolidayAlarmTask(this).execute();
    }


    /**
     * This below method is used to display notification in top bar.
     * When notification is tapped launcher activity is opened.
     * @param message Message used in notification display
     */
    @SuppressWarnings("deprecation")
	private void showNotification(String message){
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(myIntent);
        PendingIntent pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(getApplicationContext())
                .setContentTitle(message)
                .setContentText("Show now")
                .setTicker("Holiday Alert!")
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pi)
                .build();

        NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                .getSystemService(NOTIFICATION_SERVICE);

        // A fixed id of 0 makes each new notification replace the previous one instead of
        // stacking.
        notificationManager.notify(0, notification);
    }


	/**
     * set the notification content
     * @param intent Intent
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Day 1 is when the monthly alarm for the 1st at 10:01 fires. Any other day is taken as
        // the day before a holiday.
        Log.e("Dbg34-----", "Alarm Service has started.");

        // if it's beginning of month say monthly holiday
        if(DateUtils.dayOfMonth() == 1){
            showNotification("Holiday of this month!");
        }
        // else say tomorrow is a holiday
        else{
            showNotification("Tomorrow is Holiday!");
        }
    }

    /**
     * delegates to the superclass
     * @param intent Intent
     * @param flags int
     * @param startId int
     * @return type int
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
