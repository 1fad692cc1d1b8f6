/*
 * Checked exception carrying a cause together with its StreamFormat request.
 */
package unnamed;

public final class RequestException extends Exception {
    public final StreamFormat request;

    public RequestException(Exception exc, StreamFormat formatHolder2) {
        super(exc);
        this.request = formatHolder2;
    }
}
