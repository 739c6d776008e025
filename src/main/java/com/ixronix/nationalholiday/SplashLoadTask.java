/*
 * Runs the splash screen's startup work. onPreExecute, on the UI thread, first brings in the
 * bundled database when needed; doInBackground then syncs holidays from the network when online
 * and the last sync date is over 10 days away, or shows a toast when offline and it is over 20
 * days away. onPostExecute schedules LaunchMainRunnable after SplashScreen.splashDelay.
 */
package com.ixronix.nationalholiday;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import asim.b.DateUtils;
import asim.c.LastRunPrefs;
import asim.d.HolidaySync;
import asim.d.NetworkChecker;

class SplashLoadTask extends AsyncTask<Void, Void, Void> {
    final SplashScreen activity;

    SplashLoadTask( SplashScreen act )
    {
        activity = act;
    }

    @Override
    protected Void doInBackground(Void... params){
        LastRunPrefs prefs = new LastRunPrefs( activity );
        Log.e( "Dev44 ---------", "last: "+ LastRunPrefs.getLastRunDate() );

        String lastRunDate = LastRunPrefs.getLastRunDate();
        int dateDifference = DateUtils.daysFromToday( lastRunDate );
        int absDifference = Math.abs( dateDifference );
        Log.e( "Dev45 ---------", "dataDiff: "+ dateDifference );

        NetworkChecker netCheck = new NetworkChecker();
        if( netCheck.isOnline( activity ) )
        {
            // Math.abs makes a stored date 11 days ahead trigger a sync just as one 11 days back
            // does; the last-run date is updated only after a fetch.
            if( absDifference > 10 )
            {
                HolidaySync holidaySync = new HolidaySync( activity );
                holidaySync.fetchHolidays();

                LastRunPrefs.setLastRunDate( DateUtils.today() );
            }
        }
        else
        {
            if( absDifference > 20 )
                activity.runOnUiThread( new NoInternetRunnable( this ) );
        }
        return null;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        SplashScreen.repository.copyDatabaseIfNeeded();
        Log.e("Dev ---------", "DB coping where?");
    }

    @Override
    protected void onPostExecute( Void result )
    {
        (new Handler()).postDelayed( new LaunchMainRunnable( this ), SplashScreen.splashDelay );
    }
}
