package unnamed;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Background start-up step of a ServiceState: registers the receiver that reports network
 * changes (its first, sticky broadcast gives the initial state).
 */
public final class InitRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Context context;

    public InitRunnable(Object target, int kind, Context context) {
        this.target = target;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        ServiceState state = (ServiceState) this.target;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.context.registerReceiver(new AppBroadcastReceiver(2, state), filter);
    }
}
