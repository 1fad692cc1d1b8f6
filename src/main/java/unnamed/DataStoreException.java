package unnamed;

import java.io.IOException;

/**
 * The stored preferences could not be read (corrupt data).
 */
public class DataStoreException extends IOException {
    public DataStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
