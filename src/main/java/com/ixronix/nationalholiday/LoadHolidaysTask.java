package com.ixronix.nationalholiday;

import android.os.AsyncTask;

import asim.b.DateUtils;
import asim.c.HolidayCache;

class LoadHolidaysTask extends AsyncTask<Void, Void, Void> {
    final MainActivity activity;

    LoadHolidaysTask( MainActivity act )
    {
        activity = act;
    }

    @Override
    protected Void doInBackground( Void... params )
    {
        // Runs off the UI thread and fills the static HolidayCache fields. onPostExecute then
        // reads them on the UI thread.
        HolidayCache.allHolidays = activity.repository.getActiveHolidays();
        HolidayCache.monthHolidays = activity.repository.getHolidaysByDatePrefix( DateUtils.currentYear() + "/" + DateUtils.currentMonth() );
        return null;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute( Void result )
    {
        // Prefixes "0" to the count, so 3 shows as "03".
        activity.countView.setText( "0" + HolidayCache.monthHolidays.size() );
        activity.showHolidays( HolidayCache.allHolidays );

        activity.populateDays( DateUtils.currentMonth() );
    }
}
