/*
 * Marks a BaseItem that also reports a count through getCount.
 */
package unnamed;

public interface CountedItem extends BaseItem {
    int getCount();
}
