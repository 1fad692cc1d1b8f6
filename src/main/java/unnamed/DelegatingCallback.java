/*
 * Forwards page events, dispatches, results and context lookups to a wrapped cancellable task, and
 * adds behaviour only in resolve. There it hands the delegate an ErrorCallbackAdapter tied to the
 * owner and this callback. Once the delegate returns a non-null symbol, it clears the owner's
 * field through ContextHolder2.FIELD_UPDATER.
 */
package unnamed;

public final class DelegatingCallback implements PageCallback, ErrorListener {

    public final ContextHolder2 owner;
    public final CancellableTask delegate;

    @Override
    public final TaskContext getContext() {
        return this.delegate.context;
    }

    public DelegatingCallback(ContextHolder2 owner,
                              CancellableTask delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(QueueSegment status, int page) {
        this.delegate.onEvent(status, page);
    }

    @Override
    public final void dispatch(Object dispatchNotification) {
        this.delegate.dispatch(dispatchNotification);
    }

    @Override
    public final Symbol resolve(
            Object resolution,
            ResumeCallback allStreamsReleased) {
        // Resolution must be a kotlin.Unit; anything else throws ClassCastException.
        kotlin.Unit value = (kotlin.Unit) resolution;
        ContextHolder2 owner = this.owner;
        Symbol result = this.delegate.resolve(value,
                new ErrorCallbackAdapter(owner, this));
        // A null result means the delegate did not resolve, so the owner's field is left
        // untouched.
        if (result != null) {
            ContextHolder2.FIELD_UPDATER.set(owner, null);
        }
        return result;
    }

    @Override
    public final void onResult(Object control) {
        this.delegate.onResult(control);
    }
}
