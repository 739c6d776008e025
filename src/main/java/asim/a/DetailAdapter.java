/*
 * Supplies list rows from the shared HolidayCache.detailItems list, which it reads on every call
 * instead of keeping a copy, so rows show whatever that list holds when they are drawn. getCount
 * returns 0 while the list is null, so the list view asks for no rows then.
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

public class DetailAdapter extends BaseAdapter {

	private Context context;
	private int selectedIndex = -1;

	public DetailAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Returns null while the cache list is null; a position outside the list throws from get.
	 */
	public String getTitleAt(int pos) {
		String title = null;
		if (HolidayCache.detailItems != null) {
			title = HolidayCache.detailItems.get(pos).getTitle();
		}
		return title;
	}

	@Override
	public int getCount() {
		int count = 0;
		if (HolidayCache.detailItems != null) {
			count = HolidayCache.detailItems.size();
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
		DetailHolder holder;
		LayoutInflater inflater;

		inflater = LayoutInflater.from(parent.getContext());
		// A new row is inflated on every call, and the recycled view passed in is ignored.
		view = inflater.inflate(R.layout.row_item_holiday_details, null);
		holder = new DetailHolder(view);

		holder.title.setText(Html.fromHtml(HolidayCache.detailItems.get(pos).getTitle()));
		holder.date.setText(Html.fromHtml(HolidayCache.detailItems.get(pos).getDate()));
		// The start time goes into the time field, with a fixed suffix appended.
		holder.time.setText(HolidayCache.detailItems.get(pos).getStartTime()+" টা");

		return view;
	}
}
