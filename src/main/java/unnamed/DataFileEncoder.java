package unnamed;

import java.io.File;

/**
 * Writes data to a file; true when it was written whole.
 */
public interface DataFileEncoder {
    boolean encodeToFile(Object data, File file, EncodeOptions options);
}
