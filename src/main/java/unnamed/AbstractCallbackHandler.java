/*
 * Base for stream handlers: subclasses must implement dispatch, while handle ignores connection
 * settings unless overridden.
 */
package unnamed;

public abstract class AbstractCallbackHandler {
    public static final RefusedStreamHandler DEFAULT = new RefusedStreamHandler();

    public abstract void dispatch(IncomingStream stream);

    public void handle(Connection2 connection, PeerSettings settings) {
        // Does nothing by default.
    }
}
