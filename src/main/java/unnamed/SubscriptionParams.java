/*
 * Holds a source executor, target callbacks and a scheduler callback fixed at construction, plus a
 * pending task that starts null and can be set later.
 */
package unnamed;

public final class SubscriptionParams {
   public final CameraAvailabilityCallback scheduler;
   public final SerialExecutor source;
   public final DelegatingCallbacks target;
   public PendingTask pendingAction = null;

   public SubscriptionParams(SerialExecutor source, DelegatingCallbacks target, CameraAvailabilityCallback scheduler) {
      this.source = source;
      this.target = target;
      this.scheduler = scheduler;
   }
}
