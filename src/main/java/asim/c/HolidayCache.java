package asim.c;

import java.util.ArrayList;

/**
 * Lists and tables that the screens share. monthNames has a thirteenth entry for the spinner's
 * position 12 (no month picked), which the side list leaves out; for the same reason each month
 * in daysPerMonth counts one day more than it has.
 */
public class HolidayCache {

	public static ArrayList<HolidayItem> holidays = new ArrayList<>();
	public static ArrayList<HolidayItem> allHolidays = new ArrayList<>();
	public static ArrayList<HolidayItem> monthHolidays = new ArrayList<>();
	public static ArrayList<DetailItem> detailItems = new ArrayList<>();
	public static ArrayList<SideItem> sideItems = new ArrayList<>();

	public static String[] monthNames = { "জানুয়ারি", "ফেব্রুয়ারি", "মার্চ", "এপ্রিল", "মে", "জুন", "জুলাই",
			"আগস্ট", "সেপ্টেম্বর", "অক্টোবর", "নভেম্বর", "ডিসেম্বর", "সব মাস" };

	public static int[] daysPerMonth = { 32, 30, 32, 31, 32, 31, 32, 32, 31, 32, 31, 32 };

	// Button colours of the alternating holiday rows
	public static String[] colors = { "#3F51B5", "#009688" };
}
