package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON tokens from a reader. peek gives the next token's kind as JsonToken ordinal plus one
 * (10 is the end of the document). strictness 1 reads leniently; 2 (legacy strict) and 3 do not.
 * Read failures are thrown as JsonIOException.
 */
public final class GsonTokenReader {
    public final JsonReader in;
    public int strictness = 2;

    public GsonTokenReader(Reader reader) {
        this.in = new JsonReader(reader);
    }

    public int peek() {
        in.setLenient(strictness == 1);
        try {
            return in.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void nextNull() {
        try {
            in.nextNull();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public boolean nextBoolean() {
        try {
            return in.nextBoolean();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
