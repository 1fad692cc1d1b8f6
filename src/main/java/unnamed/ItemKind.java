/*
 * Two-value enum telling whether an item holds an image or is empty.
 */
package unnamed;

public enum ItemKind {
    IMAGE,
    EMPTY
}
