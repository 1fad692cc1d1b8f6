package unnamed;

import java.util.ArrayList;

/**
 * The strings of a string-set value, in the order they were stored.
 */
public final class StringSet extends ArrayList<String> {
}
