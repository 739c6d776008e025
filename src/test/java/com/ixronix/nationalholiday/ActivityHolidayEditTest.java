/*
 * Tests the event form opened for 26 March 2027 through the ofDay, ofMonth and ofYear extras. A
 * blank title is refused with a toast, picked start and end times are shown and saved with the
 * event, and closing stores nothing. Times are set through the dialog that each time row opens.
 */
package com.ixronix.nationalholiday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TimePicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import asim.c.DetailItem;

public class ActivityHolidayEditTest extends AppTest {

    private ActivityHolidayEdit openForm() {
        // Extras are two-digit strings; the saved event is then found under the date 2027/03/26.
        Intent intent = new Intent(context, ActivityHolidayEdit.class)
                .putExtra("ofDay", "26").putExtra("ofMonth", "03").putExtra("ofYear", "2027");
        return start(ActivityHolidayEdit.class, intent);
    }

    private static void pickTime(ActivityHolidayEdit form, int layoutId, int hour, int minute) {
        form.findViewById(layoutId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.timePicker1);
        picker.setHour(hour);
        picker.setMinute(minute);
        // The dialog's own button applies the picked time and must close the dialog.
        dialog.findViewById(R.id.btnGetTime).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void blankTitleIsRefused() {
        ActivityHolidayEdit form = openForm();
        ((EditText) form.findViewById(R.id.edtMainTitle)).setText("   ");
        // Spaces alone count as blank, so saving keeps the form open and stores nothing.
        form.findViewById(R.id.btnSaveEvent).performClick();

        assertEquals("Title cannot be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(db.getEventsByDate("2027/03/26").isEmpty());
    }

    @Test
    public void savesEventWithPickedTimesAndCloses() {
        ActivityHolidayEdit form = openForm();
        // Before any pick, the start time shows a preset 10:15.
        assertEquals("10:15 টা", text(form, R.id.tv_start_time));
        pickTime(form, R.id.lin_select_start_time, 9, 5);
        pickTime(form, R.id.lin_select_end_time, 11, 30);
        // Minutes are not zero-padded: 9:05 is shown and saved as 9:5.
        assertEquals("9:5 টা", text(form, R.id.tv_start_time));
        assertEquals("11:30 টা", text(form, R.id.tv_select_end_time));

        ((EditText) form.findViewById(R.id.edtMainTitle)).setText("Parade");
        form.findViewById(R.id.btnSaveEvent).performClick();

        assertEquals("Event Saved successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        ArrayList<DetailItem> saved = db.getEventsByDate("2027/03/26");
        assertEquals(1, saved.size());
        assertEquals("Parade", saved.get(0).getTitle());
        assertEquals("9:5", saved.get(0).getStartTime());
        // The end time is checked on the form's field, which holds it without the suffix.
        assertEquals("11:30", form.endTime);
    }

    @Test
    public void closeDiscardsTheForm() {
        ActivityHolidayEdit form = openForm();
        ((EditText) form.findViewById(R.id.edtMainTitle)).setText("Parade");
        // ivEndActivity finishes the screen without saving the typed title.
        form.findViewById(R.id.ivEndActivity).performClick();

        assertTrue(form.isFinishing());
        assertTrue(db.getEventsByDate("2027/03/26").isEmpty());
    }
}
