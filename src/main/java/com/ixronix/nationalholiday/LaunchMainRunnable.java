/*
 * Moves from the splash to MainActivity; finishing the splash after starting MainActivity keeps
 * the splash off the back stack, so Back does not return to it.
 */
package com.ixronix.nationalholiday;

import android.content.Intent;

class LaunchMainRunnable implements Runnable {
    final SplashLoadTask task;

    LaunchMainRunnable(SplashLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Intent mainIntent = new Intent(task.activity, MainActivity.class);
        task.activity.startActivity(mainIntent);
        task.activity.finish();
    }
}
