/*
 * Client-side Binder proxy that sends a RemoteRequest to a remote service in one call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteRequestProxy extends rg5 implements RemoteRequestService {
    public RemoteRequestProxy(IBinder iBinder, String interfaceDescriptor, int methodId) {
        super(iBinder, interfaceDescriptor, methodId);
    }


    @Override
    public final void sendRequest(RemoteRequest request) throws RemoteException {
        // The request is written into the parcel from J(), and that same parcel is then passed to
        // L().
        Parcel parcel = J();
        ParcelCodec.writeParcelable(parcel, request);
        L(parcel);
    }
}
