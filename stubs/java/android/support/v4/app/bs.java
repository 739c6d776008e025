/*
 * Stand-in for the support library's notification builder under its shrunk name. Each call hands
 * on to android.app.Notification.Builder; only the members that the app calls are here.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class bs {

    private final Notification.Builder builder;

    public bs(Context context) {
        builder = new Notification.Builder(context);
    }

    /** Content title. */
    public bs a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** Content text. */
    public bs b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** Ticker text. */
    public bs c(CharSequence ticker) {
        builder.setTicker(ticker);
        return this;
    }

    /** Cancel the notification when it is tapped. */
    public bs a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** Small icon. */
    public bs a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    /** What a tap opens. */
    public bs a(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** Builds the notification. */
    public Notification a() {
        return builder.build();
    }
}
