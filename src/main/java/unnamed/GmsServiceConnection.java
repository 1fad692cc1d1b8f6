/*
 * A service connection for a BaseGmsClient that turns binder callbacks into messages on the
 * client's handler d0. When connected with a binder, it stores a broker proxy in g0 under the f0
 * lock and posts message 7 with the service id. With a null binder, it posts message 5 (after
 * setting s0) if the state read under e0 is 3, and message 4 otherwise. When disconnected, it
 * clears g0 under f0 and posts message 6.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final int serviceId;
    public final BaseGmsClient client;

    public GmsServiceConnection(BaseGmsClient gmsClient, int serviceId) {
        this.client = gmsClient;
        this.serviceId = serviceId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        BaseGmsClient client = this.client;
        if (iBinder != null) {
            synchronized (client.f0) {
                // When the broker lives in this process, queryLocalInterface returns its local
                // object, which is used directly if it is already a GmsServiceBrokerProxy.
                // Otherwise a new proxy wraps the binder.
                IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                client.g0 = localInterface != null && localInterface instanceof GmsServiceBrokerProxy
                        ? (GmsServiceBrokerProxy) localInterface
                        : new GmsServiceBrokerProxy(iBinder);
            }
            BaseGmsClient client2 = this.client;
            int i = this.serviceId;
            ConnectionDispatch dispatch = new ConnectionDispatch(client2, 0, null);
            Handler handler = client2.d0;
            handler.sendMessage(handler.obtainMessage(7, i, -1, dispatch));
            return;
        }
        BaseGmsClient client3 = this.client;
        int state;
        synchronized (client3.e0) {
            state = client3.l0;
        }
        int what;
        if (state == 3) {
            client3.s0 = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler handler = client3.d0;
        // The message carries the current value of u0 as arg1 and 16 as arg2.
        handler.sendMessage(handler.obtainMessage(what, client3.u0.get(), 16));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        BaseGmsClient client = this.client;
        synchronized (client.f0) {
            client.g0 = null;
        }
        BaseGmsClient client2 = this.client;
        int i = this.serviceId;
        Handler handler = client2.d0;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
