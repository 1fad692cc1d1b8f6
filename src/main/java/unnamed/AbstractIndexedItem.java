/*
 * Abstract base whose constructor always passes 0 to BaseIndexedItem; INITIAL_INDEX holds that
 * same value, 0.
 */
package unnamed;

public abstract class AbstractIndexedItem extends BaseIndexedItem implements IndexedItem {
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

    protected AbstractIndexedItem() {
        super(0);
    }
}
