package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Actions to run once when a completer's future finishes, whatever the outcome. */
public final class CompletionHooks {
    private final List<Runnable> hooks = new ArrayList<>();
    private boolean ran;

    public void add(Runnable hook) {
        boolean runNow;
        synchronized (this) {
            runNow = this.ran;
            if (!runNow) {
                this.hooks.add(hook);
            }
        }
        if (runNow) {
            hook.run();
        }
    }

    public void runAll() {
        List<Runnable> toRun;
        synchronized (this) {
            if (this.ran) {
                return;
            }
            this.ran = true;
            toRun = new ArrayList<>(this.hooks);
            this.hooks.clear();
        }
        for (Runnable hook : toRun) {
            hook.run();
        }
    }
}
