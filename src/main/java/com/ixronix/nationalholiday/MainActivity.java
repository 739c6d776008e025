/*
 * Main screen with a holiday list, a side list of months or days, a count of the month's holidays
 * and a month spinner. onCreate marks holidays before yesterday inactive, loads the active and
 * current-month holidays into HolidayCache, and starts HolidayAlarmTask to schedule the next
 * holiday and monthly alarms. onMonthSelected reloads HolidayCache.monthHolidays before rebuilding
 * the lists, and populateDays depends on that order because it marks days from monthHolidays.
 * showHolidays stores the shown list in HolidayCache.holidays, which ActivityHolidayDetails
 * indexes by position.
 */
package com.ixronix.nationalholiday;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import asim.a.HolidayAdapter;
import asim.a.SideListAdapter;
import asim.b.DateUtils;
import asim.c.HolidayCache;
import asim.c.HolidayItem;
import asim.c.SideItem;
import asim.notification.HolidayAlarmTask;

public class MainActivity extends Activity {

    private ListView menuList;
    private ListView holidayList;

    private SideListAdapter dayAdapter;
    private HolidayAdapter holidayAdapter;

    TextView countView;

    HolidayDatabase repository;
    Spinner monthSpinner;
    AdView adView;
    boolean needsReload = false;

    /**
     * Fills the shared HolidayCache.sideItems with one entry per day, named "1" up to the month's
     * length from daysPerMonth; month must be "01" to "12".
     */
    void populateDays(String month) {

        HolidayCache.sideItems.clear();
        for (int i = 0; i < HolidayCache.daysPerMonth[Integer.parseInt(month) - 1]; i++) {
            SideItem item = new SideItem();
            item.setId(i);
            item.setSubtitle(HolidayCache.monthNames[Integer.parseInt(month) - 1]);
            item.setName(String.valueOf(i + 1));
            item.setIndicator(0);

            for (int j = 0; j < HolidayCache.monthHolidays.size(); j++) {
                // Characters 8 to 10 of a "YYYY/MM/DD" date are the day, so "2016/02/21" gives 21
                // and marks the entry at i = 20; several holidays on one day still set indicator
                // 1.
                if (i + 1 == Integer.parseInt(HolidayCache.monthHolidays.get(j).getDate().substring(8, 10))) { // which position means which day
                    item.setIndicator(1); // holiday is indicated by 1...
                }
            }
            HolidayCache.sideItems.add(item);
        }

        dayAdapter = new SideListAdapter(getBaseContext());
        dayAdapter.notifyDataSetChanged();
        menuList.setAdapter(dayAdapter);
    }


    void showHolidays(ArrayList<HolidayItem> listHolidays) {
        Log.e("Dbg56---------", "populateHomeListViewData");
        HolidayCache.holidays = listHolidays; // the details screen indexes the shown list
        holidayAdapter = new HolidayAdapter(getBaseContext(), listHolidays);
        holidayAdapter.addTaskListener = new AddTaskClickListener(new HolidayItemClickListener(this));

        holidayAdapter.notifyDataSetChanged();
        holidayList.setAdapter(holidayAdapter);
    }


    /**
     * The order matters: monthHolidays is reloaded first, then showHolidays and populateDays both
     * read the new list.
     */
    void onMonthSelected(int position) {
        // Turns the 0-based spinner position into a two-digit month: 0 gives "01", 8 gives "09"
        // and 11 gives "12", so "year/MM" prefixes every date in that month of the current year.
        String indexStr = (position < 9) ? "0" + (position + 1) : "" + (position + 1);
        HolidayCache.monthHolidays = repository.getHolidaysByDatePrefix(DateUtils.currentYear() + "/" + indexStr);
        // A "0" is put in front of a one-digit count, e.g. 5 shows as "05".
        countView.setText((HolidayCache.monthHolidays.size() < 10 ? "0" : "") + HolidayCache.monthHolidays.size());

        showHolidays(HolidayCache.monthHolidays);
        populateDays(indexStr);
    }

    /**
     * Fills the shared sideItems with one entry per month name, each named "0" with no indicator,
     * replacing any day entries left by populateDays.
     */
    final void populateMonths() {
        HolidayCache.sideItems.clear();
        for (int i = 0; i < HolidayCache.monthNames.length; i++) {
            SideItem item = new SideItem();
            item.setId(i);
            item.setSubtitle(HolidayCache.monthNames[i]);
            item.setName("0");
            item.setIndicator(0);
            HolidayCache.sideItems.add(item);
        }

        dayAdapter = new SideListAdapter(getBaseContext());
        dayAdapter.notifyDataSetChanged();
        menuList.setAdapter(dayAdapter);
    }

    // Now for creating main activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // HolidayAlarmTask finds the next holiday in the background, then schedules an alarm for
        // the day before it and one for the first of next month; reusing the same alarm ids
        // replaces earlier alarms instead of adding more.
        new HolidayAlarmTask(this).execute();

        adView = (AdView) this.findViewById(R.id.ad_view);
        adView.setAdListener(new AdFrameListener(this));

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        repository = new HolidayDatabase(this);
        holidayList = (ListView) findViewById(R.id.main_holiday_list);
        menuList = (ListView) findViewById(R.id.left_side_date_menu);
        countView = (TextView) findViewById(R.id.tv_holiday_count);

        // Runs before the reads below, so getActiveHolidays and the month query see the holidays
        // this call has just updated.
        repository.deactivateHolidaysBefore(DateUtils.dateAfterDays(-1));

        HolidayCache.holidays = repository.getActiveHolidays();
        HolidayCache.monthHolidays = repository.getHolidaysByDatePrefix(DateUtils.currentYear() + "/" + DateUtils.currentMonth());
        countView.setText((HolidayCache.monthHolidays.size() < 10 ? "0" : "") + HolidayCache.monthHolidays.size());
        showHolidays(HolidayCache.holidays); // it's for populating the listView of holidays
        // loading spinner adapter
        monthSpinner = (Spinner) findViewById(R.id.spinner_months);
        ArrayAdapter<String> spinAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, HolidayCache.monthNames);
        spinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthSpinner.setAdapter(spinAdapter);

        monthSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));

        menuList.setOnItemClickListener(new ListItemClickListener(this));

        holidayList.setOnItemClickListener(new HolidayItemClickListener(this));

        ImageView monthButton = (ImageView) findViewById(R.id.iv_month_style);
        monthButton.setOnClickListener(new AddButtonListener(this));

        ImageView resetButton = (ImageView) findViewById(R.id.iv_cal_style1);
        resetButton.setOnClickListener(new ResetClickListener(this));

        ImageView calButton = (ImageView) findViewById(R.id.iv_cal_style2);
        calButton.setOnClickListener(new OpenCalendarListener(this));

        LinearLayout addEventButton = (LinearLayout) findViewById(R.id.lin_add_event);
        addEventButton.setOnClickListener(new AddEventClickListener(this));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starts LoadHolidaysTask each time the screen comes to the front, then moves the spinner
        // to position 12 and clears needsReload.
        new LoadHolidaysTask(this).execute();

        monthSpinner.setSelection(12);
        needsReload = false;
    }



}
