/*
 * Click handler for the reminder row that does nothing, so the reminder value set by
 * ActivityHolidayEdit stays as it is.
 */
package com.ixronix.nationalholiday;

import android.view.View;

class ReminderNoOpListener implements View.OnClickListener {
	final ActivityHolidayEdit edit;
    
	ReminderNoOpListener(ActivityHolidayEdit edit) {
		this.edit = edit;
	}
	
    @Override
    public void onClick(View v) {
        // nothing to do here
    }
}
