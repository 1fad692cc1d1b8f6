/*
 * Holds one int and an op code and, when run, passes the int to one of three methods of a
 * CallTarget.
 */
package unnamed;

public final class TargetCallRunnable implements TargetCall {
    public final int op;

    public final CallTarget target;
    public final int value;

    public TargetCallRunnable(CallTarget target, int value, int op) {
        this.op = op;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Any op other than 0 or 1 reaches setValue.
        switch (this.op) {
            case 0:
                this.target.handleValue(this.value);
                return;
            case 1:
                this.target.updateValue(this.value);
                return;
            default:
                this.target.setValue(this.value);
                return;
        }
    }
}
