/*
 * Throwable that carries an integer error code and skips recording a stack trace, because
 * fillInStackTrace returns itself.
 */
package unnamed;

public class CodedException extends Throwable {
    public final int errorCode;

    public CodedException(String str, int i) {
        super(str);
        this.errorCode = i;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        return this;
    }
}
