/*
 * Adapts a Disposable2 to CancellationHandler: any error passed to onError disposes the wrapped
 * disposable and ignores the throwable, and toString shows the wrapped object.
 */
package unnamed;

public final class DisposeOnCancel implements CancellationHandler {
    public final Disposable2 disposable;

    public DisposeOnCancel(final Disposable2 disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void onError(final Throwable t) {
        disposable.dispose();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DisposeOnCancel[");
        sb.append(disposable);
        sb.append("]");
        return sb.toString();
    }
}
