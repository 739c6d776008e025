package com.ixronix.nationalholiday;

import android.content.Intent;
import android.view.View;

/**
 * Opens the event form from the main screen without extras, as AddTaskClickListener does.
 */
class AddEventClickListener implements View.OnClickListener {
    final MainActivity activity;

    AddEventClickListener( MainActivity act )
    {
        activity = act;
    }

    @Override
    public void onClick( View v )
    {
        activity.startActivity( new Intent( activity, ActivityHolidayEdit.class ) );
    }
}
