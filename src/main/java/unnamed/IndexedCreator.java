package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator picked by kind. Kind 15 reads a PushType back from its ordinal, the form
 * PushType.writeToParcel writes; it is the only kind in use.
 */
public final class IndexedCreator implements Parcelable.Creator<PushType> {

    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final PushType createFromParcel(Parcel parcel) {
        return PushType.values()[parcel.readInt()];
    }

    @Override
    public final PushType[] newArray(int size) {
        return new PushType[size];
    }
}
