package unnamed;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A client of a Google Play service that it binds to. Connection events reach d0 as messages;
 * e0 guards the connection state l0 (3 while connecting), f0 guards the service broker g0, s0
 * notes a disconnect seen while connecting, and u0 counts connection attempts.
 */
public class BaseGmsClient {
    public final Handler d0;
    public final Object e0 = new Object();
    public final Object f0 = new Object();
    public GmsServiceBrokerProxy g0;
    public int l0 = 1;
    public boolean s0;
    public final AtomicInteger u0 = new AtomicInteger(0);

    public BaseGmsClient(Handler handler) {
        this.d0 = handler;
    }
}
