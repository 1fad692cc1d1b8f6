/*
 * ApiException subtype carrying a message and, optionally, its cause.
 */
package unnamed;

public final class ClientException extends ApiException {
    public ClientException(String str) {
        super(str);
    }

    public ClientException(String str, Throwable th) {
        super(str, th);
    }
}
