/*
 * An IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class IoErrorException extends IOException {
    public IoErrorException(String s) {
        super(s);
    }
}
