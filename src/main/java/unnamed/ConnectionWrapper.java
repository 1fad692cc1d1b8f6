package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A connection that forwards to another; connections of this type are bound and unbound directly,
 * without tracking.
 */
public class ConnectionWrapper implements ServiceConnection {
    public final ServiceConnection delegate;

    public ConnectionWrapper(ServiceConnection delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        delegate.onServiceConnected(name, service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        delegate.onServiceDisconnected(name);
    }
}
