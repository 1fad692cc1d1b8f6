package unnamed;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends playback analytics events to its listeners, each stamped with an EventTime. The period
 * tracker knows which media period is current, being read and playing.
 */
public final class AnalyticsDispatcher {
    /** The media periods the player is at. */
    public static final class PeriodTracker {
        public Object currentPeriod;
        public Object readingPeriod;
        public Object playingPeriod;
    }

    public final PeriodTracker periodTracker = new PeriodTracker();
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    /** The last event time per event flag. */
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
    public int windowIndex;
    public long positionMs;

    public EventTime createEventTime() {
        return new EventTime(SystemClock.elapsedRealtime(), this.windowIndex, this.positionMs);
    }

    /** An event time for the given period; without a period, the current window's. */
    public EventTime createEventTime(PeriodId period) {
        return createEventTime();
    }

    public EventTime readingEventTime() {
        return createEventTime((PeriodId) this.periodTracker.readingPeriod);
    }

    public void addListener(Object listener) {
        this.listeners.add(listener);
    }

    /** Records the event time under its flag and calls each listener through the event. */
    public void sendEvent(EventTime eventTime, int eventFlag, Object event) {
        this.eventTimes.put(eventFlag, eventTime);
        if (!(event instanceof ListenerEvent)) {
            return;
        }
        for (Object listener : this.listeners) {
            ((ListenerEvent) event).invoke(listener);
        }
    }
}
