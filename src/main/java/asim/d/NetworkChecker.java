/*
 * Asks the system connectivity service for the active network; a missing network (null) or one not
 * yet connected counts as offline.
 */
package asim.d;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

	/*
	 * True when the device has a connected network
	 */
	public boolean isOnline(Context context) {

		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
