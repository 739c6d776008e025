/*
 * Shows a short "No Internet!" toast on the splash activity; SplashLoadTask runs it on the UI
 * thread from its background work.
 */
package com.ixronix.nationalholiday;

import android.widget.Toast;

class NoInternetRunnable implements Runnable {
    final SplashLoadTask parentTask;

    NoInternetRunnable( SplashLoadTask inTask )
    {
        parentTask = inTask;
    }

    @Override
    public void run()
    {
        Toast.makeText( parentTask.activity, "No Internet!", Toast.LENGTH_SHORT ).show();
    }
}
