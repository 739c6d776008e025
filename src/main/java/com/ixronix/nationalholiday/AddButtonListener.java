/*
 * Repopulates the activity's month list on click and sets needsReload, so the next list-item tap
 * reloads that month.
 */
package com.ixronix.nationalholiday;

import android.view.View;

class AddButtonListener implements View.OnClickListener {
    final MainActivity activity;

    AddButtonListener( MainActivity act )
    {
        activity = act;
    }

    @Override
    public void onClick( View v )
    {
        activity.populateMonths();
        activity.needsReload = true;
    }
}
