/*
 * Reads the hour and minute from the dialog's picker, writes them to the form's endTime and its
 * label, then dismisses the dialog.
 */
package com.ixronix.nationalholiday;

import android.app.Dialog;
import android.view.View;
import android.widget.TimePicker;

class EndTimePickConfirmListener implements View.OnClickListener {
	final EditEndTimeListener parentListener;
	final Dialog dialog;
	
	EndTimePickConfirmListener(EditEndTimeListener listener, Dialog dialog) {
		this.parentListener = listener;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		TimePicker picker = (TimePicker) dialog.findViewById(R.id.timePicker1);
        String currentHour = picker.getCurrentHour().toString();
        String currentMin = picker.getCurrentMinute().toString();
        
        // The parts are not zero-padded, so 9 hours 5 minutes give "9:5" while 14:30 gives
        // "14:30"; SaveEventListener stores this text as is.
        String time = currentHour + ":" + currentMin;
        parentListener.edit.endTime = time;
        parentListener.edit.endTimeView.setText(time + " টা");

        dialog.dismiss();
	}
}
