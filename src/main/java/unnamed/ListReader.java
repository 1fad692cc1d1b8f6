package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Reads a JSON array whose elements the element reader parses. */
public final class ListReader {
    private ListReader() {
    }

    public static List<Object> readList(JsonReader reader, ResponseReader elementReader) throws IOException {
        ArrayList<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(elementReader.readFrom(reader));
        }
        reader.endArray();
        return Collections.unmodifiableList(list);
    }
}
