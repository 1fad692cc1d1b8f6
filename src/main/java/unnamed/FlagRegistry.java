package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every configuration flag created so far, in creation order.
 */
public final class FlagRegistry {
    public static final List<ConfigFlag> flags = new CopyOnWriteArrayList<>();

    private FlagRegistry() {
    }
}
