package unnamed;

/**
 * Type adapters for json serializer.
 */
public abstract class JsonTypeAdapter {

    public abstract void write(final GsonValueWriter out, final Object value);

    public abstract Object read(final GsonTokenReader in);

    /**
     * Returns this adapter wrapped in a {@link WrappedTypeAdapter}, or itself if it already is one.
     */
    public final WrappedTypeAdapter asJsonAdapter() {
        // A wrapper returns itself, so repeated calls never stack wrappers.
        return (this instanceof WrappedTypeAdapter) ? ((WrappedTypeAdapter) this) : new WrappedTypeAdapter(this);
    }
}
