package unnamed;

/**
 * A value with a label, shown by its toString().
 */
public interface Labeled {
}
