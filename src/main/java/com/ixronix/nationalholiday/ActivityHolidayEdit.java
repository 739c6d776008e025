/*
 * Form for adding an event on a given date. onCreate reads the date parts from the extras, shows
 * default values and gives the activity to small listener classes that open time dialogs, close
 * the form or save. The package-private fields are shared state: TimePickConfirmListener and
 * EndTimePickConfirmListener write startTime, endTime and their labels. SaveEventListener reads
 * title, date, both times, reminder, repeatType and eventType to insert the event, then finishes.
 */
package com.ixronix.nationalholiday;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import asim.c.HolidayCache;

public class ActivityHolidayEdit extends Activity {

    HolidayDatabase repository;
    AdView adView;

    private ImageView closeIcon;
    private TextView selectedDateView;
    TextView startTimeView;
    TextView endTimeView;
    private TextView reminderView;
    private EditText titleEdit;

    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;
    private LinearLayout reminderLayout;
    private LinearLayout dateLayout;

    /**
     * These values go to insertEvent on save. onCreate overwrites date and sets startTime to
     * "10:15", and the time dialogs replace both times with unpadded "H:m" text.
     */
    String startTime;
    String endTime = "10:20";
    String title = "";
    String date = "2016/02/02";
    String reminder = "10";

    int eventType = 0;
    /**
     * repeatType starts at 0, the int default.
     */
    int repeatType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_edit);
        repository = new HolidayDatabase(this);

        // creating and loading ads
        adView = (AdView) this.findViewById(R.id.ad_view);
        adView.setAdListener(new EditAdListener(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // inflating views
        selectedDateView = (TextView) findViewById(R.id.tv_selected_date);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        endTimeView = (TextView) findViewById(R.id.tv_select_end_time);
        reminderView = (TextView) findViewById(R.id.tv_reminder_time);
        titleEdit = (EditText) findViewById(R.id.edtMainTitle);

        // Tints the title field's background drawable white; SRC_ATOP paints the colour only over
        // the drawable's own pixels.
        titleEdit.getBackground().setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);

        closeIcon = (ImageView) findViewById(R.id.ivEndActivity);
        dateLayout = (LinearLayout) findViewById(R.id.lin_select_date);

        startTimeLayout = (LinearLayout) findViewById(R.id.lin_select_start_time);
        endTimeLayout = (LinearLayout) findViewById(R.id.lin_select_end_time);
        reminderLayout = (LinearLayout) findViewById(R.id.lin_select_reminder_time);

        Intent myIntent = getIntent();
        // Opened without extras (from the main screen or a row's add task), the defaults below apply.
        Bundle bundle = myIntent.getExtras() != null ? myIntent.getExtras() : new Bundle();
        // getString with a default returns that default when the key is absent, so missing extras
        // give the date 2016/01/01.
        String ofMonth = bundle.getString("ofMonth", "01");
        String ofDay = bundle.getString("ofDay", "01");
        String ofYear = bundle.getString("ofYear", "2016");
        // The month string is parsed as a number, so "01" and "1" both map to monthNames[0]; a
        // value outside 1 to 12 gives an index out of range.
        String monthName = HolidayCache.monthNames[Integer.parseInt(ofMonth) - 1] ;
        // Builds "YYYY/MM/DD" from the parts, e.g. "2016", "12" and "16" give "2016/12/16", the
        // same form MainActivity's "year/MM" prefix queries match.
        date = ofYear +"/"+ ofMonth +"/"+ ofDay;
        selectedDateView.setText(ofDay + " " + monthName + ", " + ofYear);

        startTime = "10:15";
        startTimeView.setText(startTime + " টা");

        // adding events listener to the views
        closeIcon.setOnClickListener(new EditCloseListener(this));
        startTimeLayout.setOnClickListener(new EditStartTimeListener(this));
        endTimeLayout.setOnClickListener(new EditEndTimeListener(this));
        // The reminder row takes taps, but its listener does nothing, so reminder keeps "10".
        reminderLayout.setOnClickListener(new ReminderNoOpListener(this));

        Button btnAddEvent = (Button) findViewById(R.id.btnSaveEvent);
        btnAddEvent.setOnClickListener(new SaveEventListener(this));

    }

}
