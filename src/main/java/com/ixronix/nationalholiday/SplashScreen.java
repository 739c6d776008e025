package com.ixronix.nationalholiday;

import android.app.Activity;
import android.os.Bundle;

/**
 * Entry screen. SplashLoadTask runs with this activity, and LaunchMainRunnable later opens
 * MainActivity and finishes it.
 */
public class SplashScreen extends Activity {

    static HolidayDatabase repository;
    static int splashDelay = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {  // main splash activity
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        repository = new HolidayDatabase(this);

        // executing the Async loading with context of this activity
        new SplashLoadTask(this).execute();

    }
}
