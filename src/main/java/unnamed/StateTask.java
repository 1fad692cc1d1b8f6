package unnamed;

/** Applies a posted update on the state handler's thread. */
public final class StateTask implements Runnable {
    public final StateHandler handler;
    public final int kind;
    public final IntUpdate update;

    public StateTask(StateHandler handler, int kind, IntUpdate update) {
        this.handler = handler;
        this.kind = kind;
        this.update = update;
    }

    @Override
    public void run() {
        this.handler.apply(this.update);
    }
}
