package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Runs a connectivity broadcast off the main thread: works out the network type and hands it to
 * the receiver's ServiceState (0 unknown, 1 offline, 2 wifi, 6 cellular, 7 ethernet, 8 other).
 */
public final class ReceiverTask implements Runnable {
    public final AppBroadcastReceiver receiver;
    public final int kind;
    public final Context context;

    public ReceiverTask(AppBroadcastReceiver receiver, int kind, Context context) {
        this.receiver = receiver;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        ((ServiceState) receiver.target).setState(networkType(context));
    }

    public static int networkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return NetworkConstants.DEFAULT_TYPE;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_MOBILE:
                return 6;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            default:
                return 8;
        }
    }
}
