package unnamed;

/**
 * A new state for its holder, posted to the holder's thread. When run, a holder that takes
 * values (a ValueConsumer) receives the state.
 */
public final class StateUpdate implements Runnable {
    public final Object holder;
    public final Object state;
    public final int kind;

    public StateUpdate(Object holder, Object state, int kind) {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.holder instanceof ValueConsumer) {
            ((ValueConsumer) this.holder).accept(this.state);
        }
    }
}
