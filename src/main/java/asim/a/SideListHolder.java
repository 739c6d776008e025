/*
 * Looks up the indicator image and the two text views of one side-list row so SideListAdapter can
 * set their text and visibility.
 */
package asim.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixronix.nationalholiday.R;

class SideListHolder {
	public SideListHolder(View view) {

		indicator = (ImageView) view.findViewById(R.id.iv_holiday_indicator);
		monthName = (TextView) view.findViewById(R.id.month_name);
		monthDate = (TextView) view.findViewById(R.id.month_date);		
	}

	TextView monthName, monthDate;
	ImageView indicator;

}
