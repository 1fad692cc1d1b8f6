package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * Reads the persisted events file.
 */
public class PersistedEventsInputStream extends ObjectInputStream {
    public PersistedEventsInputStream(InputStream in) throws IOException {
        super(in);
    }
}
