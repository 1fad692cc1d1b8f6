package unnamed;

/** Worker task run when the analytics receiver hears that upload batches are available. */
public final class BatchTask implements Runnable {
    public final int kind;
    public final AppBroadcastReceiver receiver;

    public BatchTask(int kind, AppBroadcastReceiver receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        ((AnalyticsCore) receiver.target).uploadBatches();
    }
}
