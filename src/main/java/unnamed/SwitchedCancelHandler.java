/*
 * Runs one of two cancellation actions picked by kind: 0 cancels a ScheduledFuture without
 * interrupting it if it is already running, and any other value passes the cause to a
 * ConsumerAction; toString describes the same choice.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class SwitchedCancelHandler implements CancelHandler {
  public final int kind;
  public final Object target;

  public SwitchedCancelHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void a(Throwable cause) {
    switch (kind) {
      case 0:
        ((ScheduledFuture<?>) target).cancel(false);
        return;
      default:
        ((ConsumerAction) target).accept(cause);
        return;
    }
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 0:
        return "CancelFutureOnCancel[" + (ScheduledFuture<?>) target + "]";
      default:
        // Labels the handler with the consumer's simple class name and the value ObjectIds.hexId
        // gives for this handler.
        return "CancelHandler.UserSupplied["
          + ((ConsumerAction) target).getClass().getSimpleName()
          + "@"
          + ObjectIds.hexId(this)
          + "]";
    }
  }
}
