package unnamed;

/**
 * Run on the message listeners' executor: hands the task to the dispatcher holder's listener.
 */
public class CardHolder implements Runnable {
    public final EventDispatcherHolder holder;
    public final TaskHolder task;
    /** A chat list section's change sets: the rows added and the rows removed since the last show. */
    public java.util.Set primarySet;
    public java.util.Set secondarySet;

    public CardHolder(EventDispatcherHolder holder, TaskHolder task) {
        this.kind = 0;
        this.holder = holder;
        this.task = task;
    }

    /**
     * The change sets of a chat list section (kind 12): the ids added since the last refresh and
     * the ids removed. This form dispatches nothing.
     */
    public final int kind;

    public CardHolder(int kind, boolean dispatching) {
        this.kind = kind;
        this.holder = null;
        this.task = null;
    }

    @Override
    public void run() {
        if (holder.listenerHolder instanceof ValueReceiver) {
            ((ValueReceiver) holder.listenerHolder).receive(task);
        }
    }
}
