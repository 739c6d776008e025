/*
 * The close icon finishes the edit screen without saving anything.
 */
package com.ixronix.nationalholiday;

import android.view.View;

class EditCloseListener implements View.OnClickListener {
	final ActivityHolidayEdit edit;
	
	EditCloseListener(ActivityHolidayEdit edit) {
		this.edit = edit;
	}
	
	@Override
	public void onClick(View v) {
		edit.finish();
	}
}
