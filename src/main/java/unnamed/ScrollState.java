/*
 * An immutable value holding an index, an item count and an enabled flag; the constructor takes
 * the count before the flag.
 */
package unnamed;

public final class ScrollState {
  public final int index;
  public final boolean enabled;
  public final int count;

  public ScrollState(int index, int itemsCount, boolean enabled) {
    this.index = index;
    this.enabled = enabled;
    this.count = itemsCount;
  }
}
