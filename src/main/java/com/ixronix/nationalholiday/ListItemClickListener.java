/*
 * Reloads the tapped month's holidays only while the activity's needsReload flag is set, then
 * clears it so later taps do nothing until it is set again.
 */
package com.ixronix.nationalholiday;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    ListItemClickListener( MainActivity act )
    {
        activity = act;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        if( activity.needsReload )
        {
            activity.onMonthSelected( position );
            activity.needsReload = false;
        }
    }
}
