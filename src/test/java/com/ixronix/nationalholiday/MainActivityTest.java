/*
 * Tests the main screen. It covers the list of active holidays with this month's count and the
 * side list of days that marks holiday days. It checks the month spinner and the month list, both
 * of which narrow the holiday list to one month, and the reset that brings back all holidays. It
 * also checks the calendar and add-event buttons, rows that open details, and the ad container.
 * Dates are built relative to today through DateUtils, so the expected counts, markers and
 * positions are worked out from the current date.
 */
package com.ixronix.nationalholiday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

import asim.b.DateUtils;
import asim.c.HolidayCache;

public class MainActivityTest extends AppTest {

    // A month of this year other than January and other than this month.
    private final String otherMonth = DateUtils.currentMonth().equals("06") ? "07" : "06";
    /**
     * Spinner and month-list positions start at zero, so June is position 5 and July position 6.
     */
    private final int otherPosition = Integer.parseInt(otherMonth) - 1;

    private MainActivity startMain() {
        return start(MainActivity.class, null);
    }

    private static View row(MainActivity main, int listId, int position) {
        ListView list = main.findViewById(listId);
        // Builds a fresh row from the adapter, so any position can be read without layout or
        // scrolling.
        return list.getAdapter().getView(position, null, list);
    }

    private static int markerOfDay(MainActivity main, int day) {
        // Day rows start at zero: day 20 is at position 19.
        return row(main, R.id.left_side_date_menu, day - 1).findViewById(R.id.iv_holiday_indicator).getVisibility();
    }

    private static String holidayTitles(MainActivity main) {
        ListView list = main.findViewById(R.id.main_holiday_list);
        StringBuilder titles = new StringBuilder();
        // Each title gets a trailing semicolon, so a whole list reads like "Today;Later;".
        for (int i = 0; i < list.getAdapter().getCount(); i++) titles.append(text(row(main, R.id.main_holiday_list, i), R.id.holiday_title)).append(';');
        return titles.toString();
    }

    @Test
    public void listsActiveHolidaysWithThisMonthsCountAndDays() {
        db.insertHoliday(1, "Past", "2020/01/05", "Govt", "BD", "0");
        db.insertHoliday(2, "Today", DateUtils.today(), "Govt", "BD", "0");
        db.insertHoliday(3, "Later", DateUtils.dateAfterDays(40), "Govt", "BD", "0");
        MainActivity main = startMain();

        // The 2020 holiday is past and left out; today's holiday counts as active and comes first.
        assertEquals("Today;Later;", holidayTitles(main));
        // Only today's holiday can fall in this month, since 40 days later is always a later
        // month; the count is zero-padded to two digits.
        assertEquals("01", main.countView.getText().toString());
        View first = row(main, R.id.main_holiday_list, 0);
        String today = DateUtils.today();
        assertEquals(today.substring(8), text(first, R.id.holiday_date_1));
        assertEquals(monthAndYear(today), text(first, R.id.holiday_date_2));
        assertEquals("বাকি 40 দিন", text(row(main, R.id.main_holiday_list, 1), R.id.holiday_left));
        TextView secondButton = row(main, R.id.main_holiday_list, 1).findViewById(R.id.tv_add_task);
        // Row 1 takes the second of the two alternating colours.
        assertEquals(Color.parseColor(HolidayCache.colors[1]), ((ColorDrawable) secondButton.getBackground()).getColor());

        ListView days = main.findViewById(R.id.left_side_date_menu);
        // daysPerMonth is one over each month's length, so subtracting 1 gives one row per day:
        // for March, 32 - 1 = 31.
        assertEquals(HolidayCache.daysPerMonth[Integer.parseInt(DateUtils.currentMonth()) - 1] - 1, days.getAdapter().getCount());
        int day = DateUtils.dayOfMonth();
        assertEquals(View.VISIBLE, markerOfDay(main, day));
        // Some other day, day 2 when today is the 1st, shows no marker.
        assertEquals(View.INVISIBLE, markerOfDay(main, day == 1 ? 2 : 1));
        // Position 12 is the spinner's no-month entry, selected at start.
        assertEquals(12, ((Spinner) main.findViewById(R.id.spinner_months)).getSelectedItemPosition());
    }

    @Test
    public void januaryLoadsFromSpinnerAndMonthList() {
        db.insertHoliday(1, "January", DateUtils.currentYear() + "/01/20", "Govt", "BD", "0");
        db.insertHoliday(2, "Later", DateUtils.dateAfterDays(400), "Govt", "BD", "0");
        MainActivity main = startMain();
        ListView days = main.findViewById(R.id.left_side_date_menu);

        ((Spinner) main.findViewById(R.id.spinner_months)).setSelection(0);
        // Picking January in the spinner loads only January's holiday, a count of 01, and 31 day
        // rows with day 20 marked.
        idle();
        assertEquals("01", main.countView.getText().toString());
        assertEquals("January;", holidayTitles(main));
        assertEquals(31, days.getAdapter().getCount());
        assertEquals(View.VISIBLE, markerOfDay(main, 20));
        assertEquals(View.INVISIBLE, markerOfDay(main, 19));

        // iv_cal_style1 resets the list to all holidays, so the one 400 days out shows again.
        main.findViewById(R.id.iv_cal_style1).performClick();
        idle();
        assertTrue(holidayTitles(main).contains("Later;"));
        main.findViewById(R.id.iv_month_style).performClick();
        // With the month list shown, tapping its first row with a null view loads January again.
        days.performItemClick(null, 0, 0);
        assertEquals("January;", holidayTitles(main));
        assertEquals(31, days.getAdapter().getCount());
        assertEquals(View.VISIBLE, markerOfDay(main, 20));
    }

    @Test
    public void monthListLoadsTheTappedMonthOnce() {
        db.insertHoliday(1, "Picked", DateUtils.currentYear() + "/" + otherMonth + "/15", "Govt", "BD", "0");
        db.insertHoliday(2, "Later", DateUtils.dateAfterDays(400), "Govt", "BD", "0");
        MainActivity main = startMain();

        main.findViewById(R.id.iv_month_style).performClick();
        ListView months = main.findViewById(R.id.left_side_date_menu);
        // The month list has 12 rows, leaving out the spinner's thirteenth, no-month name.
        assertEquals(12, months.getAdapter().getCount());
        View monthRow = row(main, R.id.left_side_date_menu, otherPosition);
        assertEquals(HolidayCache.monthNames[otherPosition], text(monthRow, R.id.month_name));
        // Month rows hide their date text.
        assertEquals(View.INVISIBLE, monthRow.findViewById(R.id.month_date).getVisibility());

        // Tapping the month row loads only that month's holiday, dropping the one 400 days out.
        months.performItemClick(monthRow, otherPosition, otherPosition);
        assertEquals("Picked;", holidayTitles(main));
        // A second tap without the month button loads nothing.
        months.performItemClick(null, 11, 11);
        assertEquals("Picked;", holidayTitles(main));
    }

    @Test
    public void resetReloadsAllHolidays() {
        db.insertHoliday(1, "Picked", DateUtils.currentYear() + "/" + otherMonth + "/15", "Govt", "BD", "0");
        db.insertHoliday(2, "Today", DateUtils.today(), "Govt", "BD", "0");
        MainActivity main = startMain();
        ((Spinner) main.findViewById(R.id.spinner_months)).setSelection(otherPosition);
        // Another month is picked first, so the reset has a narrowed list to undo.
        idle();

        main.findViewById(R.id.iv_cal_style1).performClick();
        idle();
        // After the reset the count is this month's again: only today's holiday, since the picked
        // month differs from the current one.
        assertEquals("01", main.countView.getText().toString());
        assertTrue(holidayTitles(main).contains("Today;"));
        assertEquals(View.VISIBLE, markerOfDay(main, DateUtils.dayOfMonth()));
    }

    @Test
    public void calendarOpensAtToday() {
        MainActivity main = startMain();
        main.findViewById(R.id.iv_cal_style2).performClick();
        Intent calendar = started(main);
        assertEquals(Intent.ACTION_VIEW, calendar.getAction());
        // The intent opens the calendar provider's time URI at today's date converted by
        // DateUtils.toMillis.
        assertEquals("content://com.android.calendar/time/" + DateUtils.toMillis(DateUtils.today()), calendar.getDataString());
    }

    @Test
    public void addEventOpensTheForm() {
        MainActivity main = startMain();
        main.findViewById(R.id.lin_add_event).performClick();
        ActivityHolidayEdit form = start(ActivityHolidayEdit.class, started(main));
        // Without extras, the form shows a fixed default date: day 01 of the first month name,
        // 2016.
        assertEquals("01 জানুয়ারি, 2016", text(form, R.id.tv_selected_date));
    }

    @Test
    public void rowOpensDetailsAndItsAddTaskOpensTheForm() {
        db.insertHoliday(1, "Later", DateUtils.dateAfterDays(40), "Govt", "BD", "0");
        db.insertHoliday(2, "Last", DateUtils.dateAfterDays(50), "Govt", "BD", "0");
        MainActivity main = startMain();
        ListView list = main.findViewById(R.id.main_holiday_list);
        // populateItems makes the list's child views, so getChildAt returns the row the list
        // itself shows, with its own click wiring.
        shadowOf(list).populateItems();
        View second = list.getChildAt(1);

        // A row's add task answers before any row is tapped.
        second.findViewById(R.id.tv_add_task).performClick();
        assertEquals(ActivityHolidayEdit.class.getName(), started(main).getComponent().getClassName());

        list.performItemClick(second, 1, 1);
        Intent details = started(main);
        assertEquals(ActivityHolidayDetails.class.getName(), details.getComponent().getClassName());
        // The details screen gets the tapped position in the thePosition extra.
        assertEquals(1, details.getIntExtra("thePosition", -1));
    }

    @Test
    public void rowOfAPickedMonthOpensItsOwnHoliday() {
        db.insertHoliday(1, "Soon", DateUtils.dateAfterDays(3), "Govt", "BD", "0");
        db.insertHoliday(2, "Picked", DateUtils.currentYear() + "/" + otherMonth + "/15", "Govt", "BD", "0");
        MainActivity main = startMain();
        ListView list = main.findViewById(R.id.main_holiday_list);

        ((Spinner) main.findViewById(R.id.spinner_months)).setSelection(otherPosition);
        idle();
        // The first row of the picked month must open that month's holiday, not the first of the
        // full list.
        list.performItemClick(row(main, R.id.main_holiday_list, 0), 0, 0);
        assertEquals("Picked", text(start(ActivityHolidayDetails.class, started(main)), R.id.holiday_title));

        main.findViewById(R.id.iv_cal_style1).performClick();
        idle();
        list.performItemClick(row(main, R.id.main_holiday_list, 0), 0, 0);
        // After the reset, position 0 again means the first of all holidays.
        assertEquals("Soon", text(start(ActivityHolidayDetails.class, started(main)), R.id.holiday_title));
    }

    @Test
    public void everyScreenSlidesInItsAdOnceLoaded() {
        db.insertHoliday(1, "Later", DateUtils.dateAfterDays(40), "Govt", "BD", "0");
        View[] ads = {
                startMain().adView,
                start(ActivityHolidayDetails.class, new Intent(context, ActivityHolidayDetails.class).putExtra("thePosition", 0)).adView,
                start(ActivityHolidayEdit.class, null).adView };
        // The check is on each ad's parent, the container that each screen shows once its listener
        // hears the ad has loaded.
        for (View ad : ads) assertEquals(View.VISIBLE, ((View) ad.getParent()).getVisibility());
    }
}
