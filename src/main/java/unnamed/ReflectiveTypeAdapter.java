/*
 * Wraps JSON conversion for one type. The delegate adapter is created on first use from factory,
 * annotations and type, then cached in a volatile field. Writing always goes through that
 * delegate. Reading uses the delegate only when reader is null; otherwise the input is parsed into
 * a JsonElement and converted to a Boolean that is true when the element's int value is non-zero.
 * getDelegate returns the same lazily built delegate.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

public final class ReflectiveTypeAdapter extends JsonAdapterBase {
    /**
     * Null until the first write, the first read without a reader, or getDelegate. Two threads
     * racing here may each build an adapter, and the last one stored is kept.
     */
    public volatile JsonTypeAdapter delegate;
    public final FieldReader reader;
    public final JsonConverter factory;
    public final TypeToken type;
    public final AdapterFactory annotations;
    public final boolean nullSafe;

    public ReflectiveTypeAdapter(FieldReader reader, JsonConverter gson, TypeToken type, AdapterFactory annotations, boolean nullSafe)
    {
        this.reader = reader;
        this.factory = gson;
        this.type = type;
        this.annotations = annotations;
        this.nullSafe = nullSafe;
    }

    @Override
    public final void write(JsonWriter out, Object value)
    {
        // The volatile field is read once into a local, so the null check and the call use the
        // same adapter.
        JsonTypeAdapter delegate = this.delegate;
        if (delegate == null) {
            delegate = this.factory.createAdapter(this.annotations, this.type);
            this.delegate = delegate;
        }

        delegate.write(out, value);
    }

    @Override
    public final Object read(GsonTokenReader in)
    {
        // Without a reader, reading shares the lazily created delegate with write; with one, the
        // input is decoded below.
        if (this.reader == null) {
            JsonTypeAdapter delegate = this.delegate;
            if (delegate == null) {
                delegate = this.factory.createAdapter(this.annotations, this.type);
                this.delegate = delegate;
            }

            return delegate.read(in);
        }

        boolean isEmpty = true;
        JsonElement element;
        try {
            // peek throws EOFException when there is no token at all, which leaves isEmpty true.
            // An EOFException after peek succeeded means the document ended mid-value, and it
            // becomes a JsonSyntaxException.
            in.peek();
            isEmpty = false;
            element = (JsonElement) JsonAdapters.JSON_ELEMENT.read(in);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            // an empty document reads as JSON null
            element = JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }

        // With nullSafe, a JSON null, including an empty document, reads as null without any
        // conversion attempt.
        if (this.nullSafe && element instanceof JsonNull) {
            return null;
        }

        this.type.getType();

        Boolean result = null;
        try {
            // Any failure, such as a non-numeric string or a JSON null when nullSafe is false,
            // leaves the result null. For example, 5 gives true and 0 gives false.
            result = element.getAsInt() != 0;
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public JsonTypeAdapter getDelegate() {
        JsonTypeAdapter delegate = this.delegate;
        if (delegate == null) {
            delegate = this.factory.createAdapter(this.annotations, this.type);
            this.delegate = delegate;
        }
        return delegate;
    }
}
