package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder passed to a remote service so that it can answer a call: the answer (a Bundle, or
 * nothing) completes the route entry's task.
 */
public final class ResultCallbackStub extends Binder {
    public final int kind;
    public final RouteEntry completion;

    public ResultCallbackStub(int kind, RouteEntry completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // A 0/1 marker tells whether a Bundle follows.
        Bundle result = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        completion.setResult(result);
        return true;
    }
}
