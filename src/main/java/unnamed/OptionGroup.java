/*
 * Pairs a name with a raw list of items, both set once in the constructor and never reassigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OptionGroup {
    public static final int COUNT;

    static {
        COUNT = 0;

        Collections.unmodifiableList(new ArrayList<>());
    }

    public final String name;
    public final List items;

    public OptionGroup(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
