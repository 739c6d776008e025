/*
 * Tests the holiday details screen reached from a main-screen row. It checks what the screen shows
 * for the holiday and for the events saved on its date, and the empty state whose add task opens
 * the event form preset to that date. It also checks deleting an event after a long press and a
 * confirming dialog. Each test inserts one holiday 10 days out, taps its row, and starts the
 * details screen with the intent the main screen launched.
 */
package com.ixronix.nationalholiday;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import asim.b.DateUtils;

public class ActivityHolidayDetailsTest extends AppTest {

    /**
     * Ten days from today, so the days-left text on the screen carries the number 10.
     */
    private final String date = DateUtils.dateAfterDays(10);

    /** Opens the first holiday's details from the main screen, as a row tap does. */
    private ActivityHolidayDetails openDetails() {
        db.insertHoliday(1, "Victory Day", date, "Govt", "BD", "0");
        MainActivity main = start(MainActivity.class, null);
        ListView list = main.findViewById(R.id.main_holiday_list);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The tap only records the started intent; starting ActivityHolidayDetails with that
        // intent is what builds the screen.
        return start(ActivityHolidayDetails.class, started(main));
    }

    private static ListView events(ActivityHolidayDetails details) {
        return details.findViewById(R.id.holiday_work_list);
    }

    @Test
    public void showsTheHolidayAndTheEventsOfItsDate() {
        db.insertEvent("Parade", date, "10:15", "10:20", "10", 0, 0);
        // An event one day later must not show, so the list holds only Parade.
        db.insertEvent("Elsewhere", DateUtils.dateAfterDays(11), "10:15", "10:20", "10", 0, 0);
        ActivityHolidayDetails details = openDetails();

        assertEquals("Victory Day", text(details, R.id.holiday_title));
        assertEquals("Govt", text(details, R.id.tvHolidayBy));
        // The day part (characters 8 on of yyyy/MM/dd) goes in one view, the month name and year
        // in the other.
        assertEquals(date.substring(8), text(details, R.id.holiday_date_1));
        assertEquals(monthAndYear(date), text(details, R.id.holiday_date_2));
        assertEquals("বাকি 10 দিন", text(details, R.id.holiday_left));

        assertEquals(1, events(details).getAdapter().getCount());
        View row = events(details).getAdapter().getView(0, null, events(details));
        assertEquals("Parade", text(row, R.id.detail_event_title));
        assertEquals(date, text(row, R.id.detail_event_date));
        // The row shows the start time followed by a fixed suffix.
        assertEquals("10:15 টা", text(row, R.id.detail_event_time));
        assertEquals(View.GONE, details.findViewById(R.id.tv_empty_list).getVisibility());
    }

    @Test
    public void emptyDateShowsEmptyTextAndAddTaskOpensFormForIt() {
        ActivityHolidayDetails details = openDetails();
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_empty_list).getVisibility());
        assertEquals(View.GONE, events(details).getVisibility());

        details.findViewById(R.id.tv_add_task).performClick();
        Intent form = started(details);
        ActivityHolidayEdit edit = start(ActivityHolidayEdit.class, form);
        // The form receives the holiday's date, shows it as the day followed by the month name and
        // year, and keeps the yyyy/MM/dd form in its date field.
        assertEquals(date.substring(8) + " " + monthAndYear(date), text(edit, R.id.tv_selected_date));
        assertEquals(date, edit.date);
    }

    @Test
    public void longPressDeletesOnOkOnly() {
        db.insertEvent("Parade", date, "10:15", "10:20", "10", 0, 0);
        db.insertEvent("Fair", date, "11:00", "12:00", "10", 0, 0);
        ActivityHolidayDetails details = openDetails();
        ListView events = events(details);

        // The listener is called directly with a null view at position 0, the Parade row.
        events.getOnItemLongClickListener().onItemLongClick(events, null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancelling leaves both events stored.
        assertEquals(2, db.getEventsByDate(date).size());

        // Confirming removes the tapped row from the database and from the adapter, leaving Fair,
        // whose adapter item is its title string.
        events.getOnItemLongClickListener().onItemLongClick(events, null, 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, db.getEventsByDate(date).size());
        assertEquals(1, events(details).getAdapter().getCount());
        assertEquals("Fair", events(details).getAdapter().getItem(0));
    }
}
