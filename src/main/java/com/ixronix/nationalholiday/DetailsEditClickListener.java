/*
 * Opens ActivityHolidayEdit for the shown holiday's date. It passes the day, month and year as the
 * string extras "ofDay", "ofMonth" and "ofYear", which the edit screen reads to build the new
 * event's "YYYY/MM/DD" date.
 */
package com.ixronix.nationalholiday;

import android.content.Intent;
import android.view.View;

class DetailsEditClickListener implements View.OnClickListener {
    final ActivityHolidayDetails details;
    final String day;
    final String month;
    final String year;

    DetailsEditClickListener(ActivityHolidayDetails details, String day, String month, String year) {
        this.details = details;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(details, ActivityHolidayEdit.class);
        myIntent.putExtra("ofDay", day);
        myIntent.putExtra("ofMonth", month);
        myIntent.putExtra("ofYear", year);
        details.startActivity(myIntent);
    }
}
