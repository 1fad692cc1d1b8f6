/*
 * Reads a file stream to its end into a byte array, and closes streams while ignoring close
 * errors.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class StreamUtils {

    public static final byte[] readFully(FileInputStream fileInputStream) throws IOException {
        // available() only sizes the first buffer, with at least 8192 bytes; the output still
        // grows if the file is larger.
        int estimatedSize = Math.max(8192, fileInputStream.available());
        ByteArrayOutputStream baos = new ByteArrayOutputStream(estimatedSize);
        byte[] buffer = new byte[8192];
        int length;
        // read returns -1 only at end of stream, so a zero-length read keeps the loop going.
        while ((length = fileInputStream.read(buffer)) >= 0) {
            baos.write(buffer, 0, length);
        }
        byte[] result = baos.toByteArray();
        return result;
    }

    /** Closes the stream; a failure to close is ignored. */
    public static void closeQuietly(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
