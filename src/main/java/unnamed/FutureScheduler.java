/*
 * Declares one method that schedules a wrapped callback and returns its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface FutureScheduler {
    ScheduledFuture schedule(
            WrappedCallback runnable);
}
