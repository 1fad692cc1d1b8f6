/*
 * Push notification kinds, each with a wire name and a numeric code. Only the ordinal is written
 * to a Parcel, so inserting or reordering constants changes which constant an already written
 * value refers to.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public enum PushType implements Parcelable {
    CRYSTALS("crystalPush", 191919),
    SETTINGS("settingsPush", 202020),
    MATCH("matchPush", 212121),
    MESSAGE("messagePush", 222222),
    LIKE("likePush", 232323),
    VIEW("viewPush", 242424);

    public static final Parcelable.Creator<PushType> CREATOR = new IndexedCreator(15);
    public final int code;
    public final String wireName;

    PushType(String name, int code) {
        this.wireName = name;
        this.code = code;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(ordinal());
    }
}
