/*
 * Positive-button handler of the delete dialog: it deletes the event at the pressed row and
 * reloads the details list.
 */
package com.ixronix.nationalholiday;

import android.content.DialogInterface;

import asim.c.HolidayCache;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DetailsLongClickListener parentListener;
    final int position;

    DeleteConfirmListener(DetailsLongClickListener parentListener, int position) {
        this.parentListener = parentListener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // position comes from the long-pressed row and detailItems is the list populateList
        // filled, so the index picks that row's event id.
        parentListener.details.repository.deleteEvent(HolidayCache.detailItems.get(position).getId());

        parentListener.details.populateList();
    }

}
