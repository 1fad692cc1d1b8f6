/*
 * A Parcelable state with a page index and size, id and flag arrays each with a count, three
 * booleans and an item list. writeToParcel writes them in a fixed order, which any reader must
 * follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SelectionState implements Parcelable {

  public static final Creator<SelectionState> CREATOR = new SelectionStateCreator(10);
  public int flagCount;
  public int[] flags;
  public boolean isEnabled;
  public boolean isFirst;
  public boolean isLast;
  public int pageIndex;
  public int pageSize;
  public ArrayList items;
  public int[] ids;
  public int idCount;
  
  @Override
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeInt(pageIndex);
    out.writeInt(pageSize);
    out.writeInt(idCount);
    // Each array is written only when its count is positive, so a reader must read the count first
    // and skip the array when the count is 0.
    if (idCount > 0) {
      out.writeIntArray(ids);
    }
    out.writeInt(flagCount);
    if (flagCount > 0) {
      out.writeIntArray(this.flags);
    }
    // Booleans are written as 1 or 0.
    out.writeInt(isFirst ? 1 : 0);
    out.writeInt(isLast ? 1 : 0);
    out.writeInt(isEnabled ? 1 : 0);
    out.writeList(items);
  }
}
