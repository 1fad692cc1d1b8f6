package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Pull reader of JSON tokens whose kinds are the int codes of JsonTokens. Read errors are thrown
 * as UncheckedIOException.
 */
public class JsonTokenReader {
    public final JsonReader in;

    public JsonTokenReader(Reader reader) {
        this.in = new JsonReader(reader);
    }

    /** The kind of the next token, from JsonTokens.BEGIN_ARRAY (1) to JsonTokens.END_DOCUMENT (10). */
    public int peek() {
        try {
            // android.util.JsonToken lists the kinds in the same order as JsonTokens, from 0.
            return this.in.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean hasNext() {
        try {
            return this.in.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public double nextDouble() {
        try {
            return this.in.nextDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String nextName() {
        try {
            return this.in.nextName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipValue() {
        try {
            this.in.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginArray() {
        try {
            this.in.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endArray() {
        try {
            this.in.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginObject() {
        try {
            this.in.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endObject() {
        try {
            this.in.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
