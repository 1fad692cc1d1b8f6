/*
 * Reads and writes a parcel laid out as fields, each starting with a size and an id. startField
 * writes a header and back-fills the previous field's size once the next field starts. seekToField
 * walks headers from position up to endPosition. createChild makes a nested writer over the same
 * parcel and the three shared caches, starting at the parcel's current position with two more
 * spaces of indent. openField and positions carry the state that links one startField call to the
 * next.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSizeWriter extends FieldStream {
    public final int endPosition;
    public final String indent;
    public int openField = -1;
    public int currentField = -1;
    public final Parcel parcel;
    public int position;
    public final SparseIntArray positions = new SparseIntArray();
    public final int startPosition;

    public ParcelSizeWriter(Parcel parcel2, int i, int i2, String str, ArrayMap firstCache, ArrayMap secondCache, ArrayMap thirdCache) {
        super(firstCache, secondCache, thirdCache);
        this.parcel = parcel2;
        this.startPosition = i;
        this.endPosition = i2;
        this.position = i;
        this.indent = str;
    }

    public ParcelSizeWriter(Parcel parcel2) {
        this(parcel2, parcel2.dataPosition(), parcel2.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    @Override
    public final ParcelSizeWriter createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.position;
        // If no header has been read yet, the child's range extends to the parent's end; otherwise
        // it ends where the last skipped field ended.
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        String childIndent = Analytics.buildString(new StringBuilder(), this.indent, "  ");
        return new ParcelSizeWriter(parcel, dataPosition, i, childIndent, this.firstCache, this.secondCache, this.thirdCache);
    }

    // Each field starts with a (size, id) header; skips headers until the id matches or sorts past the target.
    @Override
    public final boolean seekToField(int i) {
        while (this.position < this.endPosition) {
            int i2 = this.currentField;
            if (i2 == i) {
                return true;
            }
            // Ids are compared as decimal strings; for example, when seeking 9 with current field
            // 10, scanning continues because "10" sorts before "9".
            if (String.valueOf(i2).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.position);
            int readInt = parcel.readInt();
            this.currentField = parcel.readInt();
            // The stored size counts from the start of the header, so adding it moves position to
            // the next header; for example, a header at 100 with size 24 moves position to 124.
            this.position += readInt;
        }
        if (this.currentField == i) {
            return true;
        }
        return false;
    }

    // Back-fills the size of the previous field, then writes a placeholder size and the new field id.
    @Override
    public final void startField(int i) {
        SparseIntArray sparseIntArray;
        int i2 = this.openField;
        if (i2 >= 0) {
            sparseIntArray = this.positions;
            int i3 = sparseIntArray.get(i2);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i3);
            // The size runs from the slot start to the current write position, header included;
            // for example, a slot at 40 with the writer at 72 stores 32.
            parcel.writeInt(dataPosition - i3);
            parcel.setDataPosition(dataPosition);
        } else {
            sparseIntArray = this.positions;
        }
        this.openField = i;
        sparseIntArray.put(i, this.parcel.dataPosition());
        // The zero placeholder stays in place until the next startField back-fills it.
        this.parcel.writeInt(0);
        this.parcel.writeInt(i);
    }
}
