package unnamed;

import android.os.SystemClock;

/** A clock: kind 16 reads wall-clock time, any other kind the time since boot, both in ms. */
public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return this.kind == 16 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
