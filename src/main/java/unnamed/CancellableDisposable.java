/*
 * Disposable wrapper around a Retrofit call: dispose sets the volatile disposed flag first and
 * then cancels the wrapped call.
 */
package unnamed;

import retrofit2.Call;

public final class CancellableDisposable implements DisposableResource {
    public final Call cancellable;
    public volatile boolean disposed;

    public CancellableDisposable(Call cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.cancellable.cancel();
    }
}
