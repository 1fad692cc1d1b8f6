package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one value from a JSON stream. */
public interface ResponseReader {
    Object readFrom(JsonReader reader) throws IOException;
}
