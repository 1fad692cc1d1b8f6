/*
 * Holds a scheme type and an array of g81 scheme data, sorted by each entry's Y at construction.
 * Because equals and hashCode compare the array in order, this sorting makes them independent of
 * the order callers supplied. Instances can be written to and rebuilt from a Parcel, and
 * withSchemeType derives one that shares the same array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new r4(10);
    /**
     * Cached hashCode; 0 means not yet computed, so a hash that really is 0 is recomputed on each
     * call.
     */
    public int hashCodeValue;
    public final int schemeDataCount;
    public final g81[] schemeDatas;
    public final String schemeType;

    public DrmInitData(String schemeType, boolean copy, g81... schemeDataArr) {
        this.schemeType = schemeType;
        // Cloning keeps the sort below from reordering the caller's array; with copy false, the
        // caller's array is sorted in place and then shared.
        if (copy) {
            schemeDataArr = (g81[]) schemeDataArr.clone();
        }
        this.schemeDatas = schemeDataArr;
        this.schemeDataCount = schemeDataArr.length;
        Arrays.sort(schemeDataArr, this);
    }

    public final DrmInitData withSchemeType(String schemeType) {
        if (Objects.equals(this.schemeType, schemeType)) {
            return this;
        }
        // Passes copy false, so both instances share one array.
        return new DrmInitData(schemeType, false, this.schemeDatas);
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        g81 schemeData3 = (g81) obj;
        g81 schemeData4 = (g81) obj2;
        UUID uuid = l10.a;
        // An entry whose Y equals l10.a compares as greater unless the other entry matches too;
        // other pairs fall back to Y's compareTo.
        if (uuid.equals(schemeData3.Y)) {
            return uuid.equals(schemeData4.Y) ? 0 : 1;
        }
        return schemeData3.Y.compareTo(schemeData4.Y);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Object obj2 = DrmInitData.class;
            if (obj2 == obj.getClass()) {
                DrmInitData drmInitData = (DrmInitData) obj;
                if (Objects.equals(this.schemeType, drmInitData.schemeType) && Arrays.equals(this.schemeDatas, drmInitData.schemeDatas)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = this.hashCodeValue;
        if (i != 0) {
            return i;
        }
        String str = this.schemeType;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        g81[] schemeDataArr = this.schemeDatas;
        int result = hashCode + Arrays.hashCode(schemeDataArr);
        this.hashCodeValue = result;
        return result;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.schemeType);
        parcel.writeTypedArray(this.schemeDatas, 0);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; the array is not re-sorted and keeps the
     * order it was written in.
     */
    public DrmInitData(Parcel parcel) {
        this.schemeType = parcel.readString();
        g81[] schemeDataArr = (g81[]) parcel.createTypedArray(g81.CREATOR);
        String str = m15.a;
        this.schemeDatas = schemeDataArr;
        this.schemeDataCount = schemeDataArr.length;
    }
}
