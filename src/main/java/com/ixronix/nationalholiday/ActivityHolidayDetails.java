/*
 * Shows one holiday, chosen by its index into HolidayCache.holidays (the list MainActivity last
 * showed), with its title, date, days left and the events stored for that date. onCreate reads the
 * index, fills the header and wires the listeners. populateList reads the date's events into
 * HolidayCache.detailItems, which DeleteConfirmListener indexes by row. onResume reloads them and
 * swaps in an empty view when there are none. DetailsEditClickListener opens ActivityHolidayEdit
 * with the date split into parts, and events saved there are read again when this screen resumes.
 */
package com.ixronix.nationalholiday;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import asim.a.DetailAdapter;
import asim.b.DateUtils;
import asim.c.HolidayCache;

public class ActivityHolidayDetails extends Activity {

    AdView adView;
    /**
     * Holds the date as "YYYY/MM/DD" once onCreate takes it from the chosen holiday; populateList
     * queries events by this value.
     */
    private String selectedDate = "0";
    HolidayDatabase repository;
    private TextView titleView;
    private TextView byView;
    private TextView dayView;
    private TextView monthYearView;
    private TextView leftView;
    private TextView addTaskView;
    private ListView workList;
    private DetailAdapter adapter;


    /**
     * detailItems is filled before the adapter is built, so row positions line up with that list;
     * DeleteConfirmListener calls this again after a delete to reload the rows.
     */
    final void populateList() {
        Log.e("Dbg56---------", "populateHomeListViewData");
        HolidayCache.detailItems = repository.getEventsByDate(selectedDate);
        Log.e("Dbg57---------",selectedDate);

        adapter = new DetailAdapter(getBaseContext());
        adapter.notifyDataSetChanged();
        workList.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_details);

        // loading ads

        adView = (AdView) this.findViewById(R.id.ad_view);
        adView.setAdListener(new DetailsAdListener(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Intent myIntent = getIntent();
        Bundle bundle = myIntent.getExtras();
        // The starting intent must carry extras with "thePosition", an index into
        // HolidayCache.holidays; a missing key gives 0, the first holiday.
        int position = bundle.getInt("thePosition", 0);

        workList = (ListView) findViewById(R.id.holiday_work_list);

        titleView = (TextView) findViewById(R.id.holiday_title);
        byView = (TextView) findViewById(R.id.tvHolidayBy);
        dayView = (TextView) findViewById(R.id.holiday_date_1);
        monthYearView = (TextView) findViewById(R.id.holiday_date_2);
        leftView = (TextView) findViewById(R.id.holiday_left);
        addTaskView = (TextView) findViewById(R.id.tv_add_task);

        repository = new HolidayDatabase(this);
        populateList();

        titleView.setText(Html.fromHtml(HolidayCache.holidays.get(position).getTitle()));
        byView.setText(Html.fromHtml(HolidayCache.holidays.get(position).getBy()));
        selectedDate = HolidayCache.holidays.get(position).getDate();
        Log.e("as99-------", selectedDate);

        // Slices the fixed-width "YYYY/MM/DD" date: for "2016/12/16" the day is "16", the month
        // "12" and the year "2016", and month 12 maps to monthNames[11].
        String selectedDay = selectedDate.substring(8, 10);
        String ofMonth = selectedDate.substring(5, 7);
        String ofYear = selectedDate.substring(0, 4);
        String fullDate = HolidayCache.monthNames[Integer.parseInt(ofMonth) - 1] ;

        dayView.setText(Html.fromHtml(selectedDay));
        monthYearView.setText(Html.fromHtml(fullDate + ", " + ofYear));
        // daysFromToday counts the days from today to the holiday date, and that count is placed
        // inside the label text.
        String dayLeft = String.valueOf(DateUtils.daysFromToday(HolidayCache.holidays.get(position).getDate()));
        leftView.setText("বাকি "+ dayLeft +" দিন");


        // to add new task for this holiday;
        addTaskView.setOnClickListener(new DetailsEditClickListener(this, selectedDay, ofMonth, ofYear));

        // A long press on an event row opens a dialog asking whether to delete it.
        workList.setOnItemLongClickListener(new DetailsLongClickListener(this));
    }


    /**
     * Reloads the list and shows the empty view when there is nothing to list.
     */
    @Override
    protected void onResume() {
        super.onResume();  // Always call the superclass method first
        populateList();

        // Runs after each return to this screen, including after ActivityHolidayEdit finishes, so
        // events saved meanwhile are read again; an empty list is hidden and tv_empty_list is
        // shown instead.
        if(HolidayCache.detailItems.isEmpty()){
            TextView emptyListView = (TextView) findViewById(R.id.tv_empty_list);
            emptyListView.setVisibility(View.VISIBLE);
            workList.setVisibility(View.GONE);

        } else{
            TextView emptyListView = (TextView) findViewById(R.id.tv_empty_list);
            emptyListView.setVisibility(View.GONE);
            workList.setVisibility(View.VISIBLE);
        }

    }
}
