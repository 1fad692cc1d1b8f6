package unnamed;

public final class WaiterNode {
    /**
     * Shared marker built with the int constructor, so it records no thread.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        FutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread.
    public WaiterNode(int marker) {}
}
