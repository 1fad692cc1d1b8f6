package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Argument checks.
 */
public final class CheckAndCloseUtils {
    private CheckAndCloseUtils() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkTrue(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Closes the stream if there is one; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
