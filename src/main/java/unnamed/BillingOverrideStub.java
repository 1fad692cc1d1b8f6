package unnamed;

import android.os.Binder;
import android.os.Parcel;

/**
 * Binder the billing override service answers through: transaction 1 carries the override
 * code, which goes to the callback.
 */
public final class BillingOverrideStub extends Binder {
    public final BillingCallback callback;

    public BillingOverrideStub(BillingCallback callback) {
        this.callback = callback;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        callback.onResult(data.readInt());
        return true;
    }
}
