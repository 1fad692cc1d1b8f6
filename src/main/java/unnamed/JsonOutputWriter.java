package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes one value as JSON to out with the given options; finish checks that the document is
 * complete.
 */
public final class JsonOutputWriter {
    public final Writer out;
    public final Gson gson;
    public final JsonWriter writer;

    public JsonOutputWriter(Writer out, boolean format, boolean escaping, int strictness, boolean nullPolicy) {
        this.out = out;
        GsonBuilder builder = new GsonBuilder();
        if (format) {
            builder.setPrettyPrinting();
        }
        if (!escaping) {
            builder.disableHtmlEscaping();
        }
        if (strictness == 1) {
            builder.setLenient();
        }
        if (nullPolicy) {
            builder.serializeNulls();
        }
        this.gson = builder.create();
        try {
            this.writer = gson.newJsonWriter(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void write(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        gson.toJson(value, value.getClass(), writer);
    }

    public void finish() throws IOException {
        writer.close();
    }
}
