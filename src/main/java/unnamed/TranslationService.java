package unnamed;

import java.util.ArrayList;

/**
 * Translates chat and call text on the device; one shared instance, created by its first user.
 * Texts wait in the queue while a translation runs.
 */
public final class TranslationService {
    public static TranslationService instance;
    public final ArrayList queue = new ArrayList();
    public boolean running;

    /**
     * Frees the shared service's pending work (low memory, or a translation that cannot start):
     * the queue is emptied and the service marked not running.
     */
    public static void release() {
        TranslationService service = instance;
        if (service != null) {
            synchronized (service) {
                service.queue.clear();
                service.running = false;
            }
        }
    }
}
