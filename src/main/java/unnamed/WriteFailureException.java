package unnamed;

import java.io.IOException;

/**
 * A message could not be written out.
 */
public class WriteFailureException extends IOException {
    public WriteFailureException(String message) {
        super(message);
    }
}
