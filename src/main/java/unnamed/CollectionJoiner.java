package unnamed;

/**
 * Joining the elements of a collection into text.
 */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    /**
     * prefix, then each element (through transform when given) separated by separator, then
     * postfix. The last argument is the mask of defaulted parameters and changes nothing here.
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, ConsumerAction transform, int defaultsMask) {
        StringBuilder builder = new StringBuilder(prefix);
        boolean first = true;
        for (Object element : elements) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            builder.append(transform != null ? (CharSequence) transform.apply(element) : String.valueOf(element));
        }
        return builder.append(postfix).toString();
    }
}
