package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The Play services broker of a bound service, reached through the service's binder.
 */
public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
