/*
 * Wraps a SQLite file shipped in the app's assets, which copyDatabaseIfNeeded copies over the
 * on-device database once, gated by a counter in shared preferences. The other methods read and
 * change two tables: tbl_holiday_bd for holidays and tbl_holiday_events for user events. Each
 * query opens the database through SQLiteOpenHelper, maps rows to HolidayItem or DetailItem
 * objects by column position, and closes the cursor and database before returning. The constructor
 * must run before any copy, since it sets the static DB_PATH the copy writes to. Holidays carry a
 * status flag: deactivateHolidaysBefore sets it to '0', and the active and upcoming queries keep
 * only '1'.
 */
package com.ixronix.nationalholiday;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import asim.c.DetailItem;
import asim.c.HolidayItem;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class HolidayDatabase extends SQLiteOpenHelper
{
    /**
     * Ends with "/" so DB_NAME can be appended directly to form the file path.
     */
    private static String DB_PATH = "";
    public static final int DB_VERSION = 3;
    public static final String DB_NAME = "holiday_data";

    public static SQLiteDatabase dataBase;
    private final Context context;

    public HolidayDatabase(Context context)
    {
        super( context, DB_NAME, null, DB_VERSION );
        // Static, so the newest instance sets it. copyDatabaseFromAssets writes to this path,
        // the directory where SQLiteOpenHelper opens DB_NAME.
        DB_PATH = context.getDatabasePath( DB_NAME ).getParent() + "/";
        this.context = context;
    }

    /**
     * Both hooks are empty: the tables come from the asset file that copyDatabaseFromAssets
     * writes, not from SQL run here.
     */
    public void onCreate(SQLiteDatabase db){}
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){}

    @Override
    public void close()
    {
        dataBase.close();
    }

    /**
     * Overwrites the file DB_PATH + DB_NAME with the asset of the same name, so any rows already
     * stored on the device are replaced by the bundled ones.
     */
    private void copyDatabaseFromAssets() throws IOException
    {
        InputStream inSrc = context.getAssets().open( DB_NAME );
        String outFileName = DB_PATH + DB_NAME;

        OutputStream outDest = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int bytesRead;
        // read returns -1 at the end of the stream, which ends the loop; each pass writes only the
        // bytesRead bytes filled, up to 1024.
        while ((bytesRead = inSrc.read(buffer)) > 0)
            outDest.write(buffer, 0, bytesRead);

        outDest.flush();
        outDest.close();
        inSrc.close();
    }

    /**
     * With getLast false the query returns the earliest active, reminder-on holiday by vctnDate;
     * with true it fetches two rows and the loop keeps the later, so the second-earliest is
     * returned. If only one row matches, that row is returned either way, and with none a fixed
     * fallback date string is returned.
     */
    public String getUpcomingDate(boolean getLast)
    {
        String sql = "";
        if(!getLast) sql = "SELECT * FROM tbl_holiday_bd WHERE status= '1' AND isReminderOn= '1' ORDER BY vctnDate LIMIT 1";
        else sql = "SELECT * FROM tbl_holiday_bd WHERE status= '1' AND isReminderOn= '1' ORDER BY vctnDate LIMIT 2";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery( sql, null );
        String result = "";
        if( null != cursor && cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            // Each pass overwrites result, so after the loop it holds column 2 (the date) of the
            // last row read.
            do{
                result = cursor.getString( 2 );
            }while( cursor.moveToNext() );
        }
        else
            result = "2090/01/01";
        cursor.close();
        db.close();
        return result;
    }

    /**
     * Matches eventDate exactly, so date must be in the same text form as the stored values.
     * Columns 0 to 7 are read by position as id, title, date, start time, end time,
     * reminder-before, whole-day flag and reminder flag; no match gives an empty list.
     */
    public ArrayList getEventsByDate(String date)
    {
        String sql = "SELECT * FROM tbl_holiday_events WHERE eventDate= ? ORDER BY eventDate";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery( sql, new String[]{ date } );
        ArrayList result = new ArrayList();
        if( null != cursor )
        {
            if( cursor.getCount() > 0 )
            {
                cursor.moveToFirst();
                do{
                    DetailItem detailItem = new DetailItem();
                    // Column 0 is read as text and parsed, so a non-numeric id would throw
                    // NumberFormatException and stop the read.
                    detailItem.setId( Integer.parseInt( cursor.getString( 0 ) ) );
                    detailItem.setTitle( cursor.getString( 1 ) );
                    Log.e( "See------------", cursor.getString( 1 ) +" , "+ cursor.getString( 0 ) );
                    detailItem.setDate( cursor.getString( 2 ) );
                    detailItem.setStartTime( cursor.getString( 3 ) );
                    detailItem.setEndTime( cursor.getString( 4 ) );
                    detailItem.setReminderBefore( cursor.getString( 5 ) );
                    detailItem.setWholeDay( cursor.getInt( 6 ) );
                    detailItem.setReminderOn( cursor.getInt( 7 ) );

                    result.add( detailItem );
                }while( cursor.moveToNext() );
            }
        }
        cursor.close();
        db.close();
        return result;
    }

    /**
     * Copies the bundled database only while the stored counter is 18 or below. The counter
     * defaults to 18 when absent, so on first run prev is 18, the copy happens and 19 is stored;
     * from then on 19 > 18 and the method returns at once.
     */
    public void copyDatabaseIfNeeded()
    {
        SharedPreferences dbVer = context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        int prev = dbVer.getInt("dbOverCodeOnDevice", 18);

        if(18 < prev)
        {
            Log.d("Dev ---------","Database not overriding");
            return;
        }
        // Opening and closing once makes SQLiteOpenHelper create the database file and its folder,
        // so the FileOutputStream in the copy has a directory to write into.
        SQLiteDatabase db = this.getReadableDatabase();
        db.close();
        try{
            copyDatabaseFromAssets();
            Log.d("Dev ---------","Copying the database");

            SharedPreferences.Editor ed = context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit();
            // ++prev stores prev + 1, which lifts the counter past 18 and blocks later copies; it
            // is written only after the copy succeeds.
            ed.putInt( "dbOverCodeOnDevice", ++prev );
            ed.commit();
        }
        catch(IOException e){ throw new Error("Error copying database"); }
    }

    /**
     * Removes the event row whose id equals the given value; an unknown id deletes nothing.
     */
    public void deleteEvent( int id )
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL( "DELETE FROM tbl_holiday_events WHERE id= '"+ id +"'" );
        db.close();
    }

    /**
     * Inserts the holiday only when no row already has the same title in vctnFor, so repeating a
     * call with the same title leaves the table unchanged. The title is bound twice, once as the
     * value and once for the existence check.
     */
    public void insertHoliday(int id, String title, String date, String by, String source, String category)
    {
        String sql = "INSERT INTO tbl_holiday_bd (id, vctnFor, vctnDate, vctnBy) SELECT * " +
                        "FROM (SELECT ?, ?, ?, ?) AS tmp " +
                        "WHERE NOT EXISTS (SELECT vctnFor FROM tbl_holiday_bd WHERE vctnFor= ?) LIMIT 1;";
        Log.e("Saving in------------", " : "+ sql );
        Log.e("Saving in------------", title + " , "+ date );
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL( sql, new Object[]{ String.valueOf( id ), title, date, by, title } );
        db.close();
    }

    /**
     * No id is put in the values, so the table itself supplies it; the two int flags are stored as
     * given.
     */
    public void insertEvent( String title, String date, String startTime, String endTime, String alarmTime, int isWholeDay, int isAlarm )
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cValues = new ContentValues();
        cValues.put( "eventTitle", title );
        cValues.put( "eventDate", date );
        cValues.put( "eventStartTime", startTime );
        cValues.put( "eventEndTime", endTime );
        cValues.put( "reminderBefore", alarmTime );
        cValues.put( "isWholeDay", isWholeDay );
        cValues.put( "isReminderOn", isAlarm );
        db.insert( "tbl_holiday_events", null, cValues );
        db.close();
    }

    /**
     * Returns every holiday with status '1', sorted by vctnDate text, reading columns 0 to 3 as
     * id, title, date and by, the same order insertHoliday writes them; an empty list when none
     * match.
     */
    public ArrayList getActiveHolidays()
    {
        String sql = "SELECT * FROM tbl_holiday_bd WHERE status= '1' ORDER BY vctnDate";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery( sql, null );
        ArrayList items = new ArrayList();
        if( null != cursor )
        {
            if( cursor.getCount() > 0 )
            {
                cursor.moveToFirst();
                do{
                    HolidayItem holidayItem = new HolidayItem();
                    holidayItem.setId( Integer.parseInt( cursor.getString( 0 ) ) );
                    holidayItem.setTitle( cursor.getString( 1 ) );
                    holidayItem.setDate( cursor.getString( 2 ) );
                    holidayItem.setBy( cursor.getString( 3 ) );
                    items.add( holidayItem );
                }while( cursor.moveToNext() );
            }
        }
        cursor.close();
        db.close();
        return items;
    }

    /**
     * The trailing "%" makes LIKE match any vctnDate that begins with thePrefix, whatever its
     * status; rows come back in vctnDate order.
     */
    public ArrayList getHolidaysByDatePrefix( String thePrefix )
    {
        String sql = "SELECT * FROM tbl_holiday_bd WHERE vctnDate LIKE ? ORDER BY vctnDate";
        Log.e("See22------------", sql );
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery( sql, new String[]{ thePrefix + "%" } );
        ArrayList items = new ArrayList();
        if( null != cursor )
        {
            if( cursor.getCount() > 0 )
            {
                cursor.moveToFirst();
                do{
                    HolidayItem holidayItem = new HolidayItem();
                    holidayItem.setId( Integer.parseInt( cursor.getString( 0 ) ) );
                    holidayItem.setTitle( cursor.getString( 1 ) );
                    holidayItem.setDate( cursor.getString( 2 ) );
                    holidayItem.setBy( cursor.getString( 3 ) );
                    items.add( holidayItem );
                }while( cursor.moveToNext() );
            }
        }
        cursor.close();
        db.close();
        return items;
    }

    /**
     * Empties tbl_holiday_bd only; events in tbl_holiday_events are kept.
     */
    public void deleteAllHolidays()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL( "DELETE FROM tbl_holiday_bd;" );
		db.close();
	}

    /**
     * vctnDate is compared as text, so the order is chronological only when both values share the
     * same fixed-width year/month/day form.
     */
    public void deactivateHolidaysBefore( String date )
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL( "UPDATE tbl_holiday_bd SET status= '0' WHERE vctnDate< ?", new Object[]{ date } );
        db.close();
    }

}
