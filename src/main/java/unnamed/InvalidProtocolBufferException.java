package unnamed;

import java.io.IOException;

/**
 * A protocol buffer message could not be parsed.
 */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
