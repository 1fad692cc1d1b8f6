package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recreates a SavedState from its parcel.
 */
public final class SavedStateCreator implements Parcelable.Creator<SavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel parcel) {
        return new SavedState(parcel);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
