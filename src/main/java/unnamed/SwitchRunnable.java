/*
 * Runs a task's execute method. Kind 1 first checks the task for null, while every other kind
 * calls execute without a check.
 */
package unnamed;

public final class SwitchRunnable implements Runnable {
  public final int kind;
  public final Task target;

  public SwitchRunnable(Task target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      default:
        target.execute();
        break;
      case 1:
        if (target != null) {
          target.execute();
        }
        break;
    }
  }
}
