package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Cancellation listener: raises the flag that the running task checks. */
public final class CancelFlagTask implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public CancelFlagTask(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
