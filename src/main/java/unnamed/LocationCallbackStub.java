/*
 * Binder stub for the location-callback interface that maps incoming transaction codes to listener
 * notifications on the PhotoPresenter's listener holder. Code 1 delivers a LocationResult, code 2
 * reads a LocationAvailability, and code 3 signals that locations are done; any other code returns
 * false as unhandled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends RemoteStub implements LocationCallbackInterface {

    public static final int DEFAULT_VALUE;

    public final PhotoPresenter callback;

    static {
        DEFAULT_VALUE = 0;
    }

    public LocationCallbackStub(PhotoPresenter callback) {
        super("com.google.android.gms.location.ILocationCallback", 3);
        this.callback = callback;
    }

    public final void notifyLocationsDone() {
        // The done signal is posted as RxActionList(25, this), so the listener gets a reference
        // back to this stub.
        callback.getListenerHolder().notifyListener(new RxActionList(25, this));
    }

    @Override
    public final boolean dispatchCheck(Parcel parcel, int code) {
        PhotoPresenter presenter = callback;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                notifyLocationsDone();
            } else {
                LocationAvailability availability = (LocationAvailability) ParcelUtils.readParcelable(parcel, LocationAvailability.CREATOR);
                // The parcel must hold nothing after the parcelable.
                ParcelUtils.enforceNoDataAvail(parcel);
                // The availability is read but not passed on; listeners get only an oa2(14).
                presenter.getListenerHolder().notifyListener(new oa2(14));
            }
        } else {
            LocationResult locationResult = (LocationResult) ParcelUtils.readParcelable(parcel, LocationResult.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);

            // The parsed result is wrapped in a LocationResultEvent for the listener.
            presenter.getListenerHolder().notifyListener(new LocationResultEvent(locationResult));
        }
        return true;
    }
}
