package unnamed;

/**
 * The server answered a request with an error status; code is that status.
 */
public class ServerException extends Exception {
    public final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }
}
