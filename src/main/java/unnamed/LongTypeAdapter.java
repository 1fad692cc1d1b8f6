/*
 * Gson adapter that reads a JSON number or null as a Long and writes any Number as a long. Stream
 * failures become JsonIOException and number parse failures become JsonSyntaxException.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.TypeAdapter;

public class LongTypeAdapter extends TypeAdapter {
    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        try {
            // A JSON null has to be consumed with nextNull before returning, or the reader would
            // still be positioned on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // nextLong rejects fractions such as 1.5 and values outside the long range; that
            // NumberFormatException becomes a JsonSyntaxException.
            return Long.valueOf(jsonReader.nextLong());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) {
        Number number = (Number) obj;
        try {
            if (number == null) {
                jsonWriter.nullValue();
            } else {
                // longValue drops fractions, so a Double 2.9 writes 2, and a BigInteger above the
                // long range wraps around.
                jsonWriter.value(number.longValue());
            }
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
