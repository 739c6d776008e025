/*
 * Stand-in for the support library's task-stack builder under its shrunk name. Each call hands on
 * to android.app.TaskStackBuilder; only the members that the app calls are here.
 */
package android.support.v4.app;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

public class dh {

    private final TaskStackBuilder stack;

    private dh(Context context) {
        stack = TaskStackBuilder.create(context);
    }

    /** Creates a builder for the context. */
    public static dh a(Context context) {
        return new dh(context);
    }

    /** Adds the parent activities of the given activity. */
    public dh a(Class<?> activity) {
        stack.addParentStack(activity);
        return this;
    }

    /** Adds the intent on top of the stack. */
    public dh a(Intent intent) {
        stack.addNextIntent(intent);
        return this;
    }

    /** A PendingIntent that opens the whole stack. */
    public PendingIntent a(int requestCode, int flags) {
        return stack.getPendingIntent(requestCode, flags);
    }
}
