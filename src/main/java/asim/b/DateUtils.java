/*
 * Static date helpers working on "yyyy/MM/dd" strings with the device clock and default time zone
 * from Calendar.getInstance. They convert between such strings, epoch milliseconds and day counts
 * relative to today.
 */
package asim.b;

import android.text.format.DateFormat;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	/*
	 * Calculate Days From Today Date
	 */
	public static int daysFromToday(String eventDate) {

		int day = 0;
		
		// Today is formatted and reparsed so both dates sit at local midnight and the difference
		// divides into whole days; an event six days ahead yields 6.
		String currentDate = DateFormat.format("yyyy/MM/dd", Calendar.getInstance()).toString();	
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
	
		// Any exception, including a parse failure or an overflow in toIntExact, ends in the empty
		// catch and leaves day at 0, the same result as an event dated today.
		try {
			
			String newDate = DateFormat.format("yyyy/MM/dd", simpleDateFormat.parse(eventDate)).toString();
	
			Date date1 = new SimpleDateFormat("yyyy/MM/dd").parse(currentDate);
			Date date2 = new SimpleDateFormat("yyyy/MM/dd").parse(newDate);
			
			long diff = date2.getTime() - date1.getTime();

			day = Math.toIntExact(diff/(1000*60*60*24));

		} catch (Exception e) {

		}

		return day;
	}

	/*
	 * Get Todays' Date
	 */
	public static String today() {
		
		return DateFormat.format("yyyy/MM/dd", Calendar.getInstance()).toString();
	}
	
	/*
	 * Date after specific days from today
	 */
	public static String dateAfterDays(int daysFromToday) {
		
		Calendar cal = Calendar.getInstance();
		// Negative values count backwards, and the add rolls across month and year ends.
		cal.add(Calendar.DAY_OF_YEAR, daysFromToday);

		SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy/MM/dd");
		return sdfDate.format(cal.getTime());
	}
	
	
	/**
	 * Shift a "yyyy/MM/dd" date by the given number of days
	 */
	public static String shiftDate(String shiftableDate, int days) {

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
		Date mFinalDate = null;
		try {
		    mFinalDate = dateFormat.parse(shiftableDate);
		} catch (ParseException e) {
		    e.printStackTrace();
		}
		Calendar cal = Calendar.getInstance();
		// If parsing failed, mFinalDate is null and setTime throws NullPointerException.
		cal.setTime(mFinalDate);
		// Example: shifting the 27th of a 28-day February by 3 gives the 2nd of March.
		cal.add(Calendar.DAY_OF_MONTH, days);		
		
		return dateFormat.format(cal.getTime());
	}
	
	public static int dayOfMonth(){
		
		return Integer.parseInt(DateFormat.format("d", Calendar.getInstance()).toString());
	}
	
	public static long toMillis(String dateString){
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
		Date mFinalDate = null;
		try {
		    mFinalDate = dateFormat.parse(dateString);
		} catch (ParseException e) {
		    e.printStackTrace();
		}
		
		// Returns local midnight of that date in epoch milliseconds; unparseable input leaves
		// mFinalDate null and this line throws.
		return mFinalDate.getTime();
	}
	
	public static String currentMonth(){
		
		String monthText;
		
		int month = Integer.parseInt(DateFormat.format("MM", Calendar.getInstance()).toString());
		
		// Pads single-digit months, so 3 becomes "03".
		if(month<=9){
			monthText = "0"+month;
		}else{
			monthText = ""+month;
		}
		
		Log.e("Kiran34----", ""+month);
		Log.e("Kiran35----", monthText+" : "+Integer.parseInt(monthText));
		return monthText;
	}
	
	public static int currentYear(){
		
		return Integer.parseInt(DateFormat.format("yyyy", Calendar.getInstance()).toString());
	}
}
