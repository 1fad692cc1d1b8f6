package unnamed;

/**
 * An item of a list.
 */
public interface BaseItem {
}
