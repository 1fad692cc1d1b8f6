/*
 * Passes the binder, descriptor and code unchanged to BaseProxy and adds the RemoteService type.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BaseProxy implements RemoteService {
    public ServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
