/*
 * Opens the device calendar at today on click: today's date is converted by DateUtils to
 * milliseconds, appended to CalendarContract.CONTENT_URI after a "time" segment, and sent as an
 * ACTION_VIEW intent.
 */
package com.ixronix.nationalholiday;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import asim.b.DateUtils;

class OpenCalendarListener implements View.OnClickListener {
    final MainActivity activity;

    OpenCalendarListener( MainActivity act )
    {
        activity = act;
    }

    @Override
    public void onClick( View v )
    {
        long startMillis = DateUtils.toMillis( DateUtils.today() );
        Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
        builder.appendPath( "time" );
        ContentUris.appendId( builder, startMillis );

        Intent cal = new Intent( Intent.ACTION_VIEW ).setData( builder.build() );
        activity.startActivity( cal );
    }
}
