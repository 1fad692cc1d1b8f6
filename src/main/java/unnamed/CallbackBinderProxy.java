/*
 * Binder proxy that only passes the remote binder, the interface name and the callback version to
 * its base.
 */
package unnamed;

import android.os.IBinder;

public final class CallbackBinderProxy extends BinderProxy {
	public CallbackBinderProxy(IBinder remote, String interfaceName, int callbackVersion) {
		super(remote, interfaceName, callbackVersion);
	}
}
