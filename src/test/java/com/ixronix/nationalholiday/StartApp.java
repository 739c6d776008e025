/*
 * Runs the splash screen until it starts an activity, builds MainActivity with that same intent,
 * and prints the month count and one line per holiday row. It uses no AppTest setup, so the
 * database and tasks run as they do at launch.
 */
package com.ixronix.nationalholiday;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as the launcher does (README): SplashScreen, its task and 1 s delay, then the
 * activity it opens, and prints what the main screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next;
        // Sleeping real time gives work off the main thread a chance to finish, while idleFor
        // moves the looper clock toward the 1 s delay; the loop ends once an activity has been
        // started.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The wait and the idle let the main screen's loading, and anything it posts, finish
        // before the rows are read.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Opened " + next.getComponent().getShortClassName());
        System.out.println("This month: " + main.countView.getText());
        ListView list = main.findViewById(R.id.main_holiday_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each line gives the day, the month and year, the title, the tvHolidayBy text in
            // brackets, and the days-left text.
            System.out.println(AppTest.text(row, R.id.holiday_date_1) + " " + AppTest.text(row, R.id.holiday_date_2) + " | "
                    + AppTest.text(row, R.id.holiday_title) + " (" + AppTest.text(row, R.id.tvHolidayBy) + ") "
                    + AppTest.text(row, R.id.holiday_left));
        }
    }
}
