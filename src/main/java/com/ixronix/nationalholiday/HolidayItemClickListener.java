package com.ixronix.nationalholiday;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class HolidayItemClickListener  implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    HolidayItemClickListener( MainActivity act )
    {
        activity = act;
    }

    @Override
    public void onItemClick( AdapterView<?> parent, View view, int position, long id )
    {
        // The row must contain tv_add_task. HolidayAdapter already attached its handler when it
        // made the row; this attaches it again.
        TextView addTaskView = ( TextView )view.findViewById( R.id.tv_add_task );
        addTaskView.setOnClickListener( new AddTaskClickListener( this ) );

        Intent in = new Intent( activity, ActivityHolidayDetails.class );
        // The details screen gets the list position, not a holiday id.
        in.putExtra( "thePosition", position );
        activity.startActivity( in );
    }
}
