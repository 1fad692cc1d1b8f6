package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Process-wide holder of the current quirk settings. Observers bound to it get the current value
 * at once and every later one, each on the executor it was bound with.
 */
public final class DispatcherRegistry {
    public static final DispatcherRegistry INSTANCE = new DispatcherRegistry();

    public final Bindings bindings = new Bindings(Collections.emptyList());

    /** The observable value: a list of quirk objects. */
    public static final class Bindings {
        private final List<Object[]> observers = new ArrayList<>();
        private Object value;

        public Bindings(Object initial) {
            this.value = initial;
        }

        public void bind(Executor executor, UniversalDispatcher observer) {
            Object current;
            synchronized (this) {
                this.observers.add(new Object[]{executor, observer});
                current = this.value;
            }
            executor.execute(() -> observer.onNext(current));
        }

        public void set(Object value) {
            List<Object[]> snapshot;
            synchronized (this) {
                this.value = value;
                snapshot = new ArrayList<>(this.observers);
            }
            for (Object[] entry : snapshot) {
                UniversalDispatcher observer = (UniversalDispatcher) entry[1];
                ((Executor) entry[0]).execute(() -> observer.onNext(value));
            }
        }
    }
}
