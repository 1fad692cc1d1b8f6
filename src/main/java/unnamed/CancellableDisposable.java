package unnamed;

public final class CancellableDisposable implements DisposableResource {
    public final RxObservable cancellable;
    public volatile boolean disposed;

    public CancellableDisposable(RxObservable cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.cancellable.cancel();
    }
}
