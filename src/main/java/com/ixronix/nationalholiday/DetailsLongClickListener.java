/*
 * On a long press of an event row, asks for confirmation: Ok deletes the event through
 * DeleteConfirmListener using the row position, and Cancel closes the dialog.
 */
package com.ixronix.nationalholiday;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class DetailsLongClickListener implements AdapterView.OnItemLongClickListener {
    final ActivityHolidayDetails details;

    DetailsLongClickListener(ActivityHolidayDetails details) {
        this.details = details;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        new AlertDialog.Builder(details)
                .setTitle("Delete!")
                .setIcon(R.mipmap.ic_launcher)
                .setMessage("Are you sure to delete the item?")
                .setNegativeButton("Cancel", new CancelDialogListener(this))
                .setPositiveButton("Ok", new DeleteConfirmListener(this, position)).show();

        // Returning true marks the long click as handled, so the list does not also treat it as a
        // normal click.
        return true;
    }
}
