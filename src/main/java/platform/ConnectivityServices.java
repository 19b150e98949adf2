package platform;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zenbefen.zenbefen.Application;

public final class ConnectivityServices {
	private ConnectivityServices() {
	}

	/**
	 * Needs Application.onCreate to have run first, since instance is null until then.
	 */
	public static ConnectivityManager connectivityManager() {
		return (ConnectivityManager) Application.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
	}
}
