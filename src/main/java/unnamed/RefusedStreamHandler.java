/*
 * Reports a refused stream by emitting ErrorCode.REFUSED_STREAM, with a null second argument, to
 * the dispatcher it is given.
 */
package unnamed;

public final class RefusedStreamHandler extends AbstractCallbackHandler {
    @Override
    public final void dispatch(Dispatcher listener) {
        listener.emit(ErrorCode.REFUSED_STREAM, null);
    }
}
