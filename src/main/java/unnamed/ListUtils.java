package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * List helpers: copies, unmodifiable lists, and joining items into one string.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new list with the items of the iterable, in order. */
    public static List toList(Iterable items) {
        if (items instanceof Collection) {
            return new ArrayList((Collection) items);
        }
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** An unmodifiable copy of the elements. */
    public static List immutableListOf(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    /** An unmodifiable copy of the list. */
    public static List toImmutableList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    /**
     * Joins the transformed items. Bits of defaults pick the default for an argument: 1 the
     * separator ", ", 2 the prefix "", 4 the postfix "".
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
