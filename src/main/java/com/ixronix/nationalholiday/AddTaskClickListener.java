package com.ixronix.nationalholiday;

import android.content.Intent;
import android.view.View;

/**
 * Reaches the activity through a row listener. Opens the edit screen without extras, so no holiday
 * is passed.
 */
class AddTaskClickListener implements View.OnClickListener {
    final HolidayItemClickListener parentListener;

    AddTaskClickListener( HolidayItemClickListener inListener )
    {
        parentListener = inListener;
    }

    /**
     * Opens the holiday edit screen.
     */
    @Override
    public void onClick( View v )
    {
        parentListener.activity.startActivity( new Intent( parentListener.activity, ActivityHolidayEdit.class ) );
    }
}
