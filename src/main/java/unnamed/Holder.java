package unnamed;

/**
 * A nullable reference the application keeps.
 */
public class Holder {
}
