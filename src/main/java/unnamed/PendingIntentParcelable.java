/*
 * Parcelable wrapper around one PendingIntent, written in ParcelWriter's header-based layout and
 * read back through CREATOR. Equality and hash code depend only on the wrapped intent. Two
 * wrappers holding equal intents therefore compare equal and hash alike, as hash-based collections
 * require.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PendingIntentParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new PendingIntentCreator(1);
    public final PendingIntent pendingIntent;

    public PendingIntentParcelable(PendingIntent pendingIntent) {
        ViewBindings.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    public final boolean equals(Object other) {
        if(!(other instanceof PendingIntentParcelable)) {
            return false;
        }
        return ArrayCopier.equal(this.pendingIntent, ((PendingIntentParcelable)other).pendingIntent);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.pendingIntent});
    }

    /**
     * The intent is written as field 1. finishHeader receives the value returned by beginHeader,
     * which closes the section that call opened.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
