package unnamed;

/**
 * A playback analytics event that carries only its kind (no payload), sent through
 * AnalyticsDispatcher.sendEvent; the dispatcher records its time under the event flag.
 */
public final class AnalyticsEvent implements ListenerEvent {
    public final int kind;

    public AnalyticsEvent(int kind) {
        this.kind = kind;
    }

    /**
     * The analytics listeners (AnalyticsCallback) declare no callback for a payload-free event,
     * so only the recorded event time marks it.
     */
    @Override
    public void invoke(Object listener) {
        if (!(listener instanceof AnalyticsCallback)) {
            throw new ClassCastException("not an analytics listener: " + listener);
        }
    }
}
