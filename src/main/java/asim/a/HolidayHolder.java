/*
 * Resolves the six views of a holiday row, from either row layout, into fields that HolidayAdapter
 * fills. The add-task control is cast to TextView, so tv_add_task must be a TextView in both
 * layouts.
 */
package asim.a;

import android.view.View;
import android.widget.TextView;

import com.ixronix.nationalholiday.R;

class HolidayHolder {
	public HolidayHolder(View view) {
		title = (TextView) view.findViewById(R.id.holiday_title);
		holidayBy = (TextView) view.findViewById(R.id.tvHolidayBy);
		dateDay = (TextView) view.findViewById(R.id.holiday_date_1);
		dateMonthYear = (TextView) view.findViewById(R.id.holiday_date_2);		
		daysLeft = (TextView) view.findViewById(R.id.holiday_left);
		addTaskButton = (TextView) view.findViewById(R.id.tv_add_task);		
	}

	TextView title, holidayBy,daysLeft, dateDay, dateMonthYear,addTaskButton;
}
