/*
 * Downloads the full holiday list from a server and writes each entry into the local holiday
 * table. fetchHolidays does blocking network and database work on the calling thread, so it cannot
 * run on the Android main thread. The reply is a JSON object whose all_holiday_list field holds a
 * JSON array as text.
 */
package asim.d;

import android.content.Context;
import android.util.Log;

import com.ixronix.nationalholiday.HolidayDatabase;
import com.ixronix.nationalholiday.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

public class HolidaySync {

	private Context context;
	private String queryString = "";
	private JSONArray holidayArray;
	private JSONObject response;
	private String jsonText;

	public static String key = "YOUR_SECRET_KEY";
	private static String errorCode = "error98";
	private static String baseUrl = "http://";

	public HolidaySync(Context context) {

		this.context = context;
	}

	public void fetchHolidays() {

		queryString = "Start=" + 23001 + "&End=" + 3000;

		try {

			// The server's host and path are the holiday_server setting
			URL url = new URL(baseUrl + context.getString(R.string.holiday_server) + "?" + queryString + "&key=" + key);
			// The "\\A" delimiter makes Scanner return the whole body as one token; an empty body
			// throws NoSuchElementException, which is not caught.
			response = new JSONObject(new Scanner(url.openStream(), "UTF-8").useDelimiter("\\A").next());
			jsonText = response.getString("all_holiday_list");
			
			Log.e("What happend.......>>>>", jsonText);

			// Clear existing table in database
			if (jsonText.length() > 100) {
				new HolidayDatabase(context).deleteAllHolidays();
			}

			holidayArray = new JSONArray(jsonText);

			for (int i = 0; i < holidayArray.length(); i++) {

				response = holidayArray.getJSONObject(i);

				// Store holiday data in Database
				int id = Integer.valueOf(response.getString("id"));
				// getString throws JSONException when a key is missing, which ends the loop with
				// earlier entries already stored.
				String vctnFor = response.getString("vctnFor");
				String vctnDate = response.getString("vctnDate");
				String vctnBy = response.getString("vctnBy");
				String countryCode = response.getString("countryCode");
				String calenEventId = response.getString("calenEventId");

				Log.e("Data1--------------", id + " : " + vctnFor + " : " + vctnDate);

				new HolidayDatabase(context).insertHoliday(id, vctnFor, vctnDate, vctnBy, countryCode, calenEventId);
			}
		} catch (JSONException | IOException e) {

			// JSON errors and an unreachable server are only logged. A non-numeric id throws
			// NumberFormatException, which is not caught here.
			Log.e("MYJSON", "unexpected JSON exception", e);
		}

	}

}
