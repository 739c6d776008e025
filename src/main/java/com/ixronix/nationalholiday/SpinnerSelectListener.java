/*
 * Passes a spinner pick to the activity's onMonthSelected only for positions 0 to 11; any higher
 * position, such as the 12 that ResetClickListener selects, loads nothing.
 */
package com.ixronix.nationalholiday;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    final MainActivity activity;

    SpinnerSelectListener( MainActivity act )
    {
        activity = act;
    }

    @Override
    public void onItemSelected( AdapterView<?> adapter, View v, int position, long id )
    {
        if( position < 12 ) activity.onMonthSelected( position );
    }

    @Override
    public void onNothingSelected( AdapterView<?> adapter ){ }
}
