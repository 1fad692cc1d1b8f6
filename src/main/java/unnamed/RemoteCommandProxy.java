/*
 * Binder proxy whose sendCommand builds a fresh request with newRequest and sends it through the
 * base class; the constructor passes the binder, string and major version up.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteCommandProxy extends BaseBinderProxy implements RemoteCommands {
    @Override
    public final void sendCommand() throws RemoteException {
        send(newRequest());
    }

    public RemoteCommandProxy(IBinder iBinder, String str, int majorVersion) {
        super(iBinder, str, majorVersion);
    }
}
