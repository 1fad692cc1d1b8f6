/*
 * Binder base class whose variant chooses how incoming transactions are handled. Every variant
 * sends codes above the user call range to Binder and first checks the interface descriptor on all
 * other codes. Variants 0, 1 and 3 hand the call to an abstract dispatch method. Variant 2 acts as
 * a SessionStub that forwards a result code to its callback. Any other variant acts as a
 * ReviewStub that completes a review flow request. Both built-in handlers reject parcels with
 * unread bytes.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    public final int variant;

    /**
     * All three switch arms attach this object with the given descriptor, which is the descriptor
     * that onTransact later enforces.
     */
    public RemoteStub(String descriptor, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                attachInterface(this, descriptor);
                return;
            case 3:
                attachInterface(this, descriptor);
                return;
            default:
                attachInterface(this, descriptor);
                return;
        }
    }

    @Override
    public final IBinder asBinder() {
        int i = this.variant;
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        int i = this.variant;
        boolean handled = true;
        switch (i) {
            case 0:
                // Codes above 16777215 (0xFFFFFF, Binder's last user call code) are system
                // transactions and go to Binder. Smaller codes must carry this stub's interface
                // descriptor, which enforceInterface checks before any argument is read.
                if (code > 16777215) {
                    handled = super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                    handled = false;
                }
                // If Binder has not handled the code, the subclass's dispatch method decides, and
                // its false result marks the code as unknown.
                if (!handled) {
                    handled = dispatchCall(data, code);
                }
                return handled;
            case 1:
                if (code > 16777215) {
                    handled = super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                    handled = false;
                }
                if (!handled) {
                    handled = dispatchCallWithReply(code, data, reply);
                }
                return handled;
            case 2:
                if (code > 16777215) {
                    result = super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                    result = false;
                }
                if (!result) {
                    // Variant 2 is valid only on a SessionStub, and code 1 is the only call it
                    // answers.
                    SessionStub sessionStub = (SessionStub) this;
                    if (code != 1) {
                        return false;
                    }
                    int resultCode = data.readInt();
                    int nullMarker = BundleParcelUtils.NULL_MARKER;
                    // No bytes may remain after the result code; if any do, a
                    // BadParcelableException is thrown and the callback is never called.
                    int remaining = data.dataAvail();
                    if (remaining <= 0) {
                        sessionStub.callback.handleResult(resultCode);
                        break;
                    } else {
                        throw new BadParcelableException(ExceptionAndTextHelpers.concat(remaining, "Parcel data not fully consumed, unread size: "));
                    }
                }
                break;
            case 3:
                if (code > 16777215) {
                    handled = super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                    handled = false;
                }
                if (!handled) {
                    handled = dispatchCheck(data, code);
                }
                return handled;
            default:
                if (code > 16777215) {
                    handled = super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                    handled = false;
                }
                if (!handled) {
                    // Every variant not listed above, for example 4, is treated as a ReviewStub,
                    // and code 2 is its only call.
                    ReviewStub reviewStub = (ReviewStub) this;
                    if (code != 2) {
                        return false;
                    }
                    int bundleMarker = BundleMarkers.NULL_MARKER;
                    Bundle bundle = null;
                    // A nonzero int means a Bundle follows. A zero leaves bundle null, which later
                    // gives a null intent and a false no-op flag.
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    int remaining2 = data.dataAvail();
                    if (remaining2 <= 0) {
                        ActivityHolder activityHolder = reviewStub.launcher.activityHolder;
                        if (activityHolder != null) {
                            RouteEntry routeEntry = reviewStub.routeEntry;
                            // The pending entry is removed under the holder's lock before the
                            // unbind task is posted to the holder's handler.
                            synchronized (activityHolder.lock) {
                                activityHolder.pendingCallbacks.remove(routeEntry);
                            }
                            activityHolder.getHandler().post(new ServiceUnbindTask(0, activityHolder));
                        }
                        reviewStub.logger.debug("onGetLaunchReviewFlowInfo");
                        // The confirmation intent and the no-op flag are read from the bundle;
                        // without a bundle they become null and false.
                        ReviewFlowInfo response = new ReviewFlowInfo(bundle == null ? null : (PendingIntent) bundle.get("confirmation_intent"), bundle != null && bundle.getBoolean("is_review_no_op"));
                        RouteEntry routeEntry2 = reviewStub.routeEntry;
                        routeEntry2.setResult(response);
                        break;
                    } else {
                        throw new BadParcelableException(ExceptionAndTextHelpers.concat(remaining2, "Parcel data not fully consumed, unread size: "));
                    }
                }
                break;
        }
        // Variant 2 and the default variant reach this point after handling their call or after
        // Binder has handled a system code.
        return true;
    }

    /**
     * Sets only the variant and attaches no descriptor, unlike the other constructor.
     */
    public RemoteStub(int i) {
        super();
        this.variant = i;
    }

    public abstract boolean dispatchCall(Parcel data, int code) throws RemoteException;

    public abstract boolean dispatchCallWithReply(int code, Parcel data, Parcel reply);

    public abstract boolean dispatchCheck(Parcel data, int code);
}
