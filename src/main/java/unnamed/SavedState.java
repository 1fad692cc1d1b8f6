/*
 * Holds a parent Parcelable state and one int, writing them to a Parcel as superState then value
 * and reading them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(8);
    public final Parcelable superState;
    public int value;

    /**
     * Loads the nested state with this class's class loader; the read order must match
     * writeToParcel.
     */
    public SavedState(Parcel parcel) {
        this.superState = parcel.readParcelable(SavedState.class.getClassLoader());
        this.value = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeParcelable(this.superState, n);
        parcel.writeInt(this.value);
    }

    public SavedState() {
        this.superState = null;
    }

    /**
     * Shares the same superState reference rather than copying it.
     */
    public SavedState(SavedState savedState) {
        this.superState = savedState.superState;
        this.value = savedState.value;
    }
}
