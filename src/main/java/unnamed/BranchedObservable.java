package unnamed;

public final class BranchedObservable extends Observable2 {
    public final int branch;
    public final Object payload;
    public final Observable2 source;

    /**
     * Branch 0 wraps the observer in DialogAction kind 9, and any other branch in kind 10. Each
     * subscriber subscribes to source once.
     */
    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.branch) {
            case 0:
                this.source.subscribe(new DialogAction(9, this, observer, false));
                return;
            default:
                this.source.subscribe(new DialogAction(10, this, observer, false));
        }
    }

    public BranchedObservable(Observable2 source, Object payload, int branch) {
        this.branch = branch;
        this.source = source;
        this.payload = payload;
    }
}
