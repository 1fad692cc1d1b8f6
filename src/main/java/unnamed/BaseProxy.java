package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** A BinderProxy whose callers name the Parcel step obtainParcel. */
public class BaseProxy extends BinderProxy {
    public BaseProxy(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }

    public final Parcel obtainParcel() {
        return obtainData();
    }
}
