/*
 * Runs one of two operations on a stored TaskTarget, chosen by the action code given at
 * construction.
 */
package unnamed;

public final class TargetActionTask implements Task {
    public final int action;
    public final TaskTarget target;

    public TargetActionTask(TaskTarget target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 selects performPrimary; any other value, negative ones included, runs
        // performSecondary.
        switch (this.action) {
            case 0:
                this.target.performPrimary();
                return;
            default:
                this.target.performSecondary();
                return;
        }
    }
}
