package unnamed;

/**
 * A list node that marks a position in a cell's chain.
 */
public class Marker extends Link {
}
