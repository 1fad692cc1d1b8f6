/*
 * Runtime exception whose message appends the parcel's data position and size, for example "bad
 * header Parcel: pos=12 size=40".
 */
package unnamed;

import android.os.Parcel;

public final class ParcelPositionException extends RuntimeException {
    public ParcelPositionException(String str, Parcel parcel) {
        // The builder capacity adds 13 and 6, the lengths of " Parcel: pos=" and " size=", to the
        // lengths of the variable parts.
        super(new StringBuilder((str.length() + 13) + String.valueOf(parcel.dataPosition()).length() + 6 + String.valueOf(parcel.dataSize()).length()).append(str).append(" Parcel: pos=").append(parcel.dataPosition()).append(" size=").append(parcel.dataSize()).toString());
    }
}
