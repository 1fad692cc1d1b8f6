package unnamed;

/**
 * One tick of a repeating schedule: the command runs on the holder's delegate executor, not on the
 * scheduler thread. A failing run hands its exception to the completer and is rethrown on the
 * delegate's thread. Mode 0 is a fixed-rate schedule, 2 a fixed-delay one.
 */
public final class ScheduledRunWrapper implements Runnable {
    public final ExecutorHolder holder;
    public final Runnable command;
    public final WrappedCallback completer;
    public final int mode;

    public ScheduledRunWrapper(ExecutorHolder holder, Runnable command, WrappedCallback completer, int mode) {
        this.holder = holder;
        this.command = command;
        this.completer = completer;
        this.mode = mode;
    }

    @Override
    public void run() {
        holder.delegate.execute(() -> {
            try {
                command.run();
            } catch (RuntimeException e) {
                completer.handleThrowable(e);
                throw e;
            }
        });
    }
}
