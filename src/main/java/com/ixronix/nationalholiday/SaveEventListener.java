package com.ixronix.nationalholiday;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class SaveEventListener implements View.OnClickListener {
	final ActivityHolidayEdit edit;
	
	SaveEventListener(ActivityHolidayEdit edit) {
		this.edit = edit;
	}
	
	
	@Override
	public void onClick(View v) {
		//   A call to this method is required to save the content entered
        EditText edtMainTitle = (EditText) edit.findViewById(R.id.edtMainTitle);

        //Store the text entered by the user in title
        edit.title = edtMainTitle.getText().toString();
        // The title is read from the field at save time, so edits made up to this click are
        // included.
        Log.e("Aso9---8", edit.date);

        //Store the values entered in the respective database fields
        if (edit.title.trim().length() == 0 || edit.date.trim().length() == 0) { // title and date must contain something other than white space
            // Both title and date must hold non-whitespace. Only the title can fail here, since
            // onCreate always builds a date containing "/".
            Toast.makeText(edit, "Title cannot be empty", Toast.LENGTH_SHORT).show();
        } else {
            // The title is stored untrimmed. The form closes only on this path, so after the
            // empty-title message the user can correct the input.
            edit.repository.insertEvent(edit.title, edit.date, edit.startTime, edit.endTime, edit.reminder, edit.repeatType, edit.eventType);
            Toast.makeText(edit, "Event Saved successfully", Toast.LENGTH_SHORT).show();
            edit.finish();

        }
	}
}
