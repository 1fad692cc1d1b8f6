package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes JSON to a writer; the type adapters hand values over as ready JSON text. Write failures
 * are thrown as JsonIOException.
 */
public final class GsonValueWriter {
    public final JsonWriter out;

    public GsonValueWriter(Writer writer) {
        this.out = new JsonWriter(writer);
    }

    public void jsonValue(String value) {
        try {
            out.jsonValue(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
