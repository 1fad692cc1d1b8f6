/*
 * Reports whether the given connection manager's active network is metered.
 */
package unnamed;

import android.net.ConnectivityManager;

public abstract class NetworkUtils {

    public static boolean isMeteredNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }
}
