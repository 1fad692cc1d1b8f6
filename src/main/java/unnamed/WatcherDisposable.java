/*
 * Detaches one listener from the shared watcher kept for a key, then removes and stops that
 * watcher when no listeners remain.
 */
package unnamed;

public final class WatcherDisposable implements Disposable2 {

    public final FileWatcherListener listener;
    public final String key;

    public WatcherDisposable(String key, FileWatcherListener listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        final String dir = key;
        final FileWatcherListener observer = listener;

        // The shared lock keeps the removal and the empty check atomic with other changes to the
        // observers map. If no watcher is registered for the key, dispose does nothing.
        synchronized (FileWatcher.lock) {
            FileWatcher watcher = (FileWatcher) FileWatcher.observers.get(dir);

            if (watcher != null) {
                watcher.listeners.remove(observer);

                // Stop watching once the last listener is gone
                if (watcher.listeners.isEmpty()) {
                    FileWatcher.observers.remove(dir);
                    watcher.stopWatching();
                }
            }
        }
    }
}
