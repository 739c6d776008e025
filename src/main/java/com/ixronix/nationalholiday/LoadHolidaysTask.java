package com.ixronix.nationalholiday;

import android.os.AsyncTask;

import java.util.ArrayList;

import asim.b.DateUtils;
import asim.c.HolidayCache;
import asim.c.HolidayItem;

class LoadHolidaysTask extends AsyncTask<Void, Void, Void> {
    final MainActivity activity;
    ArrayList<HolidayItem> monthHolidays;

    LoadHolidaysTask( MainActivity act )
    {
        activity = act;
    }

    @Override
    protected Void doInBackground( Void... params )
    {
        // Runs off the UI thread. This month's list is kept here and put in the shared
        // HolidayCache.monthHolidays by onPostExecute, on the UI thread that a picked month writes
        // it from too.
        HolidayCache.allHolidays = activity.repository.getActiveHolidays();
        monthHolidays = activity.repository.getHolidaysByDatePrefix( DateUtils.currentYear() + "/" + DateUtils.currentMonth() );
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
        HolidayCache.monthHolidays = monthHolidays;
        // Prefixes "0" to a one-digit count, so 3 shows as "03".
        activity.countView.setText( ( HolidayCache.monthHolidays.size() < 10 ? "0" : "" ) + HolidayCache.monthHolidays.size() );
        activity.showHolidays( HolidayCache.allHolidays );

        activity.populateDays( DateUtils.currentMonth() );
    }
}
