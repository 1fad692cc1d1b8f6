/*
 * Watches one path for FileObserver mask 128 (MOVED_TO) and passes each event's path string to
 * every registered ConsumerAction.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileWatcher extends FileObserver {
    public static final LinkedHashMap observers = new LinkedHashMap();
    public static final Object lock = new Object();
    public final CopyOnWriteArrayList<ConsumerAction> listeners = new CopyOnWriteArrayList<>();

    public FileWatcher(String str) {
        super(str, 128);
    }

    @Override
    public void onEvent(int i, String str) {
        // The copy-on-write list lets listeners be added or removed during delivery; each delivery
        // iterates a snapshot.
        Iterator<ConsumerAction> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().accept(str);
        }
    }
}
