/*
 * Stores an optional Parcelable in a Parcel as an int marker followed, when present, by the object
 * itself. readOptionalBundle reads that layout back, treating the object as a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleParcelUtils {
    public static final int NULL_MARKER = 0;

    static {
        BundleParcelUtils.class.getClassLoader();
    }

    public static Parcelable readOptionalBundle(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        boolean z = true;
        // Only 0 means absent; any other marker is read as a present Bundle.
        if (parcel.readInt() == NULL_MARKER) {
            z = false;
        }
        if (z) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /** Writes a marker, 0 for null or 1, then the parcelable itself when there is one. */
    public static void writeOptional(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(NULL_MARKER);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
