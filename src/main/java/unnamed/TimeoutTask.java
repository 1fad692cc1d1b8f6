/*
 * Keeps naming, timing and Timer state; release cancels any Timer and clears it together with
 * lastTime, and does nothing when no Timer is set.
 */
package unnamed;

import java.util.Timer;

public class TimeoutTask extends ObservableViewModel {
    public String key;
    public Long lastTime;
    public long elapsedMillis = 0L;
    public String name;
    public Timer timer;
    public String label;

    @Override
    public final void release() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
            this.lastTime = null;
        }
    }

}
