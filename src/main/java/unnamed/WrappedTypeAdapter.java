package unnamed;

/**
 * Null-safe form of a type adapter: a JSON null reads as null and a null value writes as null;
 * everything else goes to the wrapped adapter.
 */
public final class WrappedTypeAdapter extends JsonTypeAdapter {
    public final JsonTypeAdapter delegate;

    public WrappedTypeAdapter(JsonTypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(GsonValueWriter out, Object value) {
        if (value == null) {
            out.jsonValue("null");
        } else {
            delegate.write(out, value);
        }
    }

    @Override
    public Object read(GsonTokenReader in) {
        // 9 is JsonToken.NULL's ordinal plus one, as GsonTokenReader.peek reports it.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        return delegate.read(in);
    }
}
