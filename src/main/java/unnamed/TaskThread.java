package unnamed;

/**
 * Starts the voice message recording of the match screen off the main thread.
 */
public final class TaskThread extends Thread {
    public final int kind;
    public final FragmentHost host;

    public TaskThread(int kind, FragmentHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        this.host.startRecord();
    }
}
