/*
 * Each tap opens a new time dialog; its confirm button, through EndTimePickConfirmListener, stores
 * the picked end time and closes that same dialog.
 */
package com.ixronix.nationalholiday;

import android.app.Dialog;
import android.view.View;

class EditEndTimeListener implements View.OnClickListener {
	final ActivityHolidayEdit edit;
	
	EditEndTimeListener(ActivityHolidayEdit edit) {
		this.edit = edit;
	}
	
	@Override
	public void onClick(View v) {
		final Dialog dialog = new Dialog(edit);
        dialog.setContentView(R.layout.custom_time_dialog);
        dialog.show();

        (dialog.findViewById(R.id.btnGetTime)).setOnClickListener(new EndTimePickConfirmListener(this, dialog));
	}
}
