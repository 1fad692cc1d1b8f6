package unnamed;

/** Owns a map of items that are released together. */
public class ItemHolder {
    public ItemMap items;
}
