/*
 * IOException that always carries an integer error code; the four constructors cover the
 * combinations of message and cause, and each one assigns the final errorCode field.
 */
package unnamed;

import java.io.IOException;

/**
 * An IOException that carries an error code.
 */
public class CodedIOException2 extends IOException {

    public final int errorCode;

    public CodedIOException2(int errorCode) {
        this.errorCode = errorCode;
    }

    public CodedIOException2(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public CodedIOException2(int errorCode, Exception cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public CodedIOException2(String message, Exception cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
