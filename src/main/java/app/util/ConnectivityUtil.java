/*
 * Asks the system ConnectivityManager for the active network and returns true only when one exists
 * and reports itself connected. With no active network the info is null, so the result is false.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection check for the screens that load their images from the network.
 */
public class ConnectivityUtil {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
