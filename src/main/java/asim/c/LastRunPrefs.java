/*
 * Keeps the last run date in the private "chuti" preferences file. The static methods use fields
 * set by the constructor, so an instance must be created first; when nothing is stored, a fixed
 * default is returned.
 */
package asim.c;

import android.content.Context;
import android.content.SharedPreferences;

public class LastRunPrefs {

	private static SharedPreferences prefs;
	private static SharedPreferences.Editor editor;
	
	public LastRunPrefs(Context context) {
		prefs = context.getSharedPreferences("chuti", Context.MODE_PRIVATE);
		editor = prefs.edit();		
	}
	
	public static String getLastRunDate(){
		
		return prefs.getString("lastRunDate","2015/01/01");
	}
	
	public static void setLastRunDate(String lastRunDate){
		
		editor.putString("lastRunDate", lastRunDate);
		editor.commit();
	}
}
