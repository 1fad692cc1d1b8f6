/*
 * Gson adapter that reads a JSON number or null as an Integer and writes any Number as an int.
 * Stream failures become JsonIOException and number parse failures become JsonSyntaxException.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.TypeAdapter;

public class IntTypeAdapter extends TypeAdapter {
    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        try {
            // A JSON null has to be consumed with nextNull before returning, or the reader would
            // still be positioned on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // nextInt rejects values that are not a whole int, such as 1.5 or 3000000000; that
            // NumberFormatException becomes a JsonSyntaxException.
            return Integer.valueOf(jsonReader.nextInt());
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
                // intValue narrows, so a Long 3000000000 writes -1294967296 and a Double 2.9
                // writes 2.
                jsonWriter.value(number.intValue());
            }
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
