/*
 * An IOException that carries an integer code next to its underlying cause.
 */
package unnamed;

import java.io.IOException;

public final class CodedIOException extends IOException {
    public final int code;

    public CodedIOException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
