package unnamed;

import android.os.IInterface;

/** A remote service reached through a RemoteServiceProxy. */
public interface BinderService extends IInterface {
}
