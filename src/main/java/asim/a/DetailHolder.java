/*
 * Resolves the title, time, date and reminder text views of one inflated detail row once, so the
 * adapter can set them through fields.
 */
package asim.a;

import android.view.View;
import android.widget.TextView;

import com.ixronix.nationalholiday.R;

class DetailHolder {
	public DetailHolder(View view) {
		title = (TextView) view.findViewById(R.id.detail_event_title);
		time = (TextView) view.findViewById(R.id.detail_event_time);
		date = (TextView) view.findViewById(R.id.detail_event_date);
		reminder = (TextView) view.findViewById(R.id.detail_event_reminder);
	}

	TextView title, time, date, reminder;
}
