package unnamed;


/**
 * Error of the call-time order confirmation: the failure is logged and the call ends, as when
 * the server refuses the order.
 */
public final class CallTimeErrorHandler implements io.reactivex.functions.Consumer<Object> {
    public final VideoRouletteSession session;
    public final int kind;

    public CallTimeErrorHandler(VideoRouletteSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        AppMessageLogger.d("call_time confirm order fail: " + error);
        this.session.confirmOrderDisposable = null;
        this.session.finishCall(false);
    }
}
