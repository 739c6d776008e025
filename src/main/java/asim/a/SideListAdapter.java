/*
 * Renders the shared HolidayCache.sideItems list as rows with a name, a subtitle and an indicator
 * icon, reading the cache on each call. Both branches of getView inflate the same layout, and
 * every row is a fresh view.
 */
package asim.a;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixronix.nationalholiday.R;

import asim.c.HolidayCache;

public class SideListAdapter extends BaseAdapter {

	private Context context;
	private int selectedIndex = -1;

	public SideListAdapter(Context context) {
		this.context = context;
	}

	public String getNameAt(int pos) {
		String name = null;
		if (HolidayCache.sideItems != null) {
			name = HolidayCache.sideItems.get(pos).getName();
		}
		return name;
	}

	@Override
	public int getCount() {
		int count = 0;
		if (HolidayCache.sideItems != null) {
			// Reports one fewer than the list holds, so the final entry is never requested: with
			// 13 items, rows 0 to 11 are shown.
			count = HolidayCache.sideItems.size()-1;
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return getNameAt(position);
	}

	@Override
	public long getItemId(int rowId) {
		return rowId;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		SideListHolder holder;
		LayoutInflater inflater;

		if (pos == 0) {

			inflater = LayoutInflater.from(parent.getContext());
			view = inflater.inflate(R.layout.row_item_side_list, null);
			holder = new SideListHolder(view);

		} else {

			inflater = LayoutInflater.from(parent.getContext());
			view = inflater.inflate(R.layout.row_item_side_list, null);
			holder = new SideListHolder(view);
		}

		// The name goes into the month_date view and the subtitle into month_name.
		holder.monthDate.setText(Html.fromHtml(HolidayCache.sideItems.get(pos).getName()));
		holder.monthName.setText(Html.fromHtml(HolidayCache.sideItems.get(pos).getSubtitle()));
		
		// Only an indicator of exactly 1 shows the icon; INVISIBLE hides it but keeps its space.
		if(HolidayCache.sideItems.get(pos).getIndicator()==1){
			holder.indicator.setVisibility(View.VISIBLE);
		}else{
			holder.indicator.setVisibility(View.INVISIBLE);
		}
		
		// A name of "0" hides its view after being set, while the subtitle stays visible.
		if(HolidayCache.sideItems.get(pos).getName().equalsIgnoreCase("0")){
			holder.monthDate.setVisibility(View.INVISIBLE);
		}else{
			holder.monthDate.setVisibility(View.VISIBLE);
		}
			
		return view;
	}
}
