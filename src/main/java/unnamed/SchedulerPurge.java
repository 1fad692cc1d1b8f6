/*
 * Starts one shared background thread when the class loads, and it runs a purge task at a fixed
 * period set from two system properties. Purge is on unless rx2.purge-enabled is present with a
 * value other than "true". The period is 1 second unless rx2.purge-period-seconds parses as an
 * integer.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPurge {
    public static final AtomicReference schedulerRef = new AtomicReference();
    public static final ConcurrentHashMap scheduledWorkers = new ConcurrentHashMap();
    public static final boolean PURGE_ENABLED;
    public static final int PURGE_PERIOD_SECONDS;

    static {
        boolean z = true;
        int i = 1;
        // Reading properties can throw, e.g. under a security manager. A failure keeps the
        // defaults, and a non-numeric period such as "abc" keeps 1.
        try {
            String property = System.getProperty("rx2.purge-enabled");
            boolean z2 = true;
            if (property != null) {
                // equals is case-sensitive, so "TRUE" or "yes" disable purging.
                z2 = "true".equals(property);
            }
            z = z2;
        } catch (Throwable th) {
        }
        PURGE_ENABLED = z;
        if (z) {
            try {
                String property2 = System.getProperty("rx2.purge-period-seconds");
                if (property2 != null) {
                    i = Integer.parseInt(property2);
                }
            } catch (Throwable th2) {
            }
        } else {
            // With purging off, the period is forced to 1 whatever the property says.
            i = 1;
        }
        PURGE_PERIOD_SECONDS = i;
        if (PURGE_ENABLED) {
            // Installs the executor at most once. If one is already published, the loop stops.
            // Otherwise it creates a pool and tries to publish it with compareAndSet. The winner
            // schedules the purge with the period as both initial delay and interval; a loser
            // shuts its own pool down and rereads the reference.
            install:
            while (true) {
                AtomicReference atomicReference = schedulerRef;
                ScheduledExecutorService executorService = (ScheduledExecutorService) atomicReference.get();
                if (executorService != null) {
                    break;
                }
                ScheduledExecutorService pool = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                do {
                    if (atomicReference.compareAndSet(executorService, pool)) {
                        PurgeTask purgeTask = new PurgeTask(2);
                        long period = PURGE_PERIOD_SECONDS;
                        pool.scheduleAtFixedRate(purgeTask, period, period, TimeUnit.SECONDS);
                        break install;
                    }
                } while (atomicReference.get() == executorService);
                // another thread installed its executor first
                pool.shutdownNow();
            }
        }
    }
}
