/*
 * Binds a list of HolidayItem objects, passed in at construction and kept by reference, to rows
 * showing title, source, a split date, days remaining and an add-task control. Month names and
 * button colours come from HolidayCache arrays, and the day count comes from
 * DateUtils.daysFromToday.
 */
package asim.a;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixronix.nationalholiday.R;

import java.util.ArrayList;

import asim.b.DateUtils;
import asim.c.HolidayCache;
import asim.c.HolidayItem;

public class HolidayAdapter extends BaseAdapter {

	private Context context;
	private int selectedIndex = -1;
	/**
	 * Raw list: every element is cast to HolidayItem, so any other type throws ClassCastException
	 * when its row is bound.
	 */
	ArrayList holidays;
	// Set by the screen, and wired to the add task of each row that getView makes.
	public View.OnClickListener addTaskListener;

	public HolidayAdapter(Context context,ArrayList holidays) {
		this.context = context;
		this.holidays = holidays;
	}

	public String getTitleAt(int pos) {
		String title = null;
		if (holidays != null) {
			title = ((HolidayItem) holidays.get(pos)).getTitle();
		}
		return title;
	}

	@Override
	public int getCount() {
		int count = 0;
		if (holidays != null) {
			count = holidays.size();
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return getTitleAt(position);
	}

	@Override
	public long getItemId(int rowId) {
		return rowId;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		HolidayHolder holder;
		LayoutInflater inflater;

		// Row 0 uses its own layout; both layouts need every id HolidayHolder looks up, or setText
		// hits a null view.
		if (pos == 0) {

			inflater = LayoutInflater.from(parent.getContext());
			view = inflater.inflate(R.layout.row_item_holiday0, null);
			holder = new HolidayHolder(view);

		} else {

			inflater = LayoutInflater.from(parent.getContext());
			view = inflater.inflate(R.layout.row_item_holiday, null);
			holder = new HolidayHolder(view);
		}

		holder.title.setText(Html.fromHtml(((HolidayItem) holidays.get(pos)).getTitle()));
		holder.holidayBy.setText(Html.fromHtml(((HolidayItem) holidays.get(pos)).getBy()));

		// date is "yyyy/MM/dd"
		String holidayDate = ((HolidayItem) holidays.get(pos)).getDate() ;
		// Characters 0-3 give the year, 5-6 the month and 8-9 the day; a month of "03" parses to 3
		// and picks monthNames[2], and a string shorter than ten characters throws.
		String day = holidayDate.substring(8, 10);
		int month = Integer.parseInt(holidayDate.substring(5, 7));
		String year = holidayDate.substring(0, 4);
		String monthName = HolidayCache.monthNames[month - 1];
		
		holder.dateDay.setText(Html.fromHtml(day));
		holder.dateMonthYear.setText(Html.fromHtml(monthName + ", " + year));
		
		// daysFromToday returns 0 when the date cannot be parsed, and a negative count for past
		// dates.
		String daysLeft = String.valueOf(DateUtils.daysFromToday(((HolidayItem) holidays.get(pos)).getDate()));
		holder.daysLeft.setText("বাকি " +daysLeft +" দিন");		
		 
		 if(pos != 0){
		    // Rows after the first alternate colours: odd positions take colors[1], even ones
		    // colors[0].
		    holder.addTaskButton.setBackgroundColor(Color.parseColor(HolidayCache.colors[pos%2]));
		 }	
		holder.addTaskButton.setOnClickListener(addTaskListener);
			
		return view;
	}
}
