package asim.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * BroadcastReceiver that receives the alarms scheduled through AlarmManager. The alarm can be
 * a holiday day-prior reminder or a monthly summary notification.
 *
 */
public class ReceiverOfAlarm extends BroadcastReceiver {

    public ReceiverOfAlarm() {
    }

    /**
     * onReceive method of the BroadcastReceiver class interface. This is called when the
     * scheduled alarms are triggered. It starts ServiceToShowNotification, an IntentService
     * that shows the notification.
     * @param context Context
     * @param intent Intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("Dbg899----", "BroadcastReceiver has received alarm intent.");

        // The received intent is not forwarded. The service picks its message from today's date
        // alone, so both alarm ids lead to the same path.
        Intent alarmService = new Intent(context, ServiceToShowNotification.class);
        context.startService(alarmService);
    }
}
