package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The local callback binder handed to the review service with a request. Kind 0: the service
 * answers with code 2 and an optional bundle, which completes the waiting task.
 */
public final class ResultBinder extends Binder {
    public static final String DESCRIPTOR = "com.google.android.play.core.review.protocol.IReviewServiceCallback";

    public final int kind;
    public final RouteEntry completion;

    public ResultBinder(int kind, RouteEntry completion) {
        this.kind = kind;
        this.completion = completion;
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are the system's own (interface queries, dumps).
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (kind != 0 || code != 2) {
            return false;
        }
        Bundle bundle = (Bundle) BundleParcelUtils.readOptionalBundle(data);
        completion.setResult(bundle);
        return true;
    }
}
