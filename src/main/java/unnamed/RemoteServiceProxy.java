/*
 * BinderProxy subclass that passes its binder, string and int straight to the superclass
 * constructor and also implements BinderService.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxy implements BinderService {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
