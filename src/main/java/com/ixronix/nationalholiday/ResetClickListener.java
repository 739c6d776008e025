/*
 * Clears needsReload, reloads all and current-month holidays in a new LoadHolidaysTask, and moves
 * the month spinner to position 12, which SpinnerSelectListener ignores.
 */
package com.ixronix.nationalholiday;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final MainActivity activity;

    ResetClickListener( MainActivity act )
    {
        activity = act;
    }

    @Override
    public void onClick( View v )
    {
        activity.needsReload = false;
        new LoadHolidaysTask( activity ).execute();
        activity.monthSpinner.setSelection( 12 );
    }
}
