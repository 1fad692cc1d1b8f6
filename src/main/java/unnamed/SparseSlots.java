/*
 * Groups a minimum and maximum index given at construction with five empty SparseArray tables. It
 * also holds a SlotListener and a HuffmanNode adapter, which stay null until assigned.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseSlots {

  public final int minIndex;
  public final int maxIndex;
  public final SparseArray firstSlots;
  public final SparseArray secondSlots;
  public final SparseArray thirdSlots;
  public final SparseArray fourthSlots;
  public final SparseArray fifthSlots;
  public SlotListener listener;
  public HuffmanNode adapter;

  public SparseSlots(int min, int max) {

    this.minIndex = min;
    this.maxIndex = max;
    this.firstSlots = new SparseArray();
    this.secondSlots = new SparseArray();
    this.thirdSlots = new SparseArray();
    this.fourthSlots = new SparseArray();
    this.fifthSlots = new SparseArray();
  }
}
