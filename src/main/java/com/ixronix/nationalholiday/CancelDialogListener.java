/*
 * Negative-button handler of the delete dialog; cancelling closes the dialog and leaves the event
 * in place.
 */
package com.ixronix.nationalholiday;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final DetailsLongClickListener parentListener;

    CancelDialogListener(DetailsLongClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
