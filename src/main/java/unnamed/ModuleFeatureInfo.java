/*
 * Parcelable description of a named feature with a version and a fully-rolled-out flag. There are
 * two version fields, an int and a long, and getVersion uses the long unless it is -1. Equality,
 * hashing, toString and the parceled long all go through getVersion. For example, (int 5, long -1)
 * equals (int -1, long 5) when the name and flag match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ModuleFeatureInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModuleFeatureInfo> CREATOR = new ParcelCreator(13);
    public final String name;
    public final int version;
    public final long longVersion;
    public final boolean fullyRolledOut;

    public ModuleFeatureInfo(String str, int i, long version2, boolean fullyRolledOut) {
        this.name = str;
        this.version = i;
        this.longVersion = version2;
        this.fullyRolledOut = fullyRolledOut;
    }

    public final long getVersion() {
        long j = this.longVersion;
        // -1 in the long field means it is unset, so the int is used instead; for example, int 7
        // with long -1 gives 7.
        if (j == -1) {
            return this.version;
        }
        return j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ModuleFeatureInfo) {
            ModuleFeatureInfo moduleFeatureInfo = (ModuleFeatureInfo) obj;
            if (ObjectUtils.equal(this.name, moduleFeatureInfo.name) && getVersion() == moduleFeatureInfo.getVersion() && this.fullyRolledOut == moduleFeatureInfo.fullyRolledOut) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, getVersion(), this.fullyRolledOut});
    }

    @Override
    public final String toString() {
        ActionCallback toStringHelper = new ActionCallback(this);
        toStringHelper.add("name", this.name);
        toStringHelper.add("version", getVersion());
        toStringHelper.add("is_fully_rolled_out", this.fullyRolledOut);
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // Each primitive field gets a header with its id and its byte size: 4 for the int and the
        // boolean, 8 for the long.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        // Field 3 holds the resolved version, not longVersion, so an unset long is written as the
        // int's value.
        long version2 = getVersion();
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(version2);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.fullyRolledOut ? 1 : 0);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    public ModuleFeatureInfo(long j, String str) {
        // Builds the object from a long version alone; the int version is set to -1 and the
        // feature is marked as not fully rolled out.
        this(str, -1, j, false);
    }
}
