/*
 * Keeps a time value that either counts elapsed realtime or is read from and written to
 * SharedPreferences, depending on the constructor. keyOrClock and holder change meaning with the
 * mode: the store constructor puts the preferences key and the hm6 store in them, and the clock
 * constructor puts an rl4 and a ci3 in them. Each method casts to one mode's types, so b, start
 * and setBaseTime need clock mode and restore and persist need store mode; a call in the other
 * mode throws ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Objects;

public final class PersistedStopwatch implements ax2 {

    public boolean running;
    public long accumulated;
    public long startTime;
    public final Object keyOrClock;
    public Object holder;

    public PersistedStopwatch(hm6 store, String key, long defaultValue) {
        this.holder = Objects.requireNonNull(store);
        ViewBindings.checkNotEmpty(key);
        this.keyOrClock = key;
        this.accumulated = defaultValue;
    }

    public PersistedStopwatch(rl4 clock) {
        this.keyOrClock = clock;
        this.holder = ci3.d;
    }

    @Override
    public void a(ci3 parameters) {
        if (this.running) {
            this.setBaseTime(this.b());
        }

        this.holder = parameters;
    }

    @Override
    public long b() {
        long base = this.accumulated;
        if (this.running) {
            ((rl4) this.keyOrClock).getClass();
            long now = SystemClock.elapsedRealtime();
            ci3 parameters = (ci3) this.holder;
            long elapsed = now - this.startTime;
            // Elapsed time is scaled unless the speed is exactly 1.
            return base + (parameters.a == 1.0F ? m15.G(elapsed) : elapsed * parameters.c);
        }

        return base;
    }

    public void setBaseTime(long position) {
        this.accumulated = position;
        if (this.running) {
            ((rl4) this.keyOrClock).getClass();
            this.startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public ci3 e() {
        return ((ci3) this.holder);
    }

    public void start() {
        if (!this.running) {
            ((rl4) this.keyOrClock).getClass();
            this.startTime = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }

    public long restore() {
        // The first call reads the stored start time, falling back to accumulated (the
        // constructor's defaultValue); later calls return the cached startTime without reading
        // again.
        if (!this.running) {
            this.running = true;
            this.startTime = (((hm6) this.holder))
                    .y()
                    .getLong(((String) this.keyOrClock), this.accumulated);
        }

        return this.startTime;
    }

    public void persist(long value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background;
        // startTime is then cached for restore.
        SharedPreferences.Editor editor = ((hm6) this.holder).y().edit();
        String key = (String) this.keyOrClock;
        editor.putLong(key, value);
        editor.apply();
        this.startTime = value;
    }
}
