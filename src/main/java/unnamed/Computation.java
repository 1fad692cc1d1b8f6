package unnamed;

/**
 * A step that turns one value into the next.
 */
public interface Computation {
    Object compute(Object input);
}
