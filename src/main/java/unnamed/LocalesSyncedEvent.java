package unnamed;

/** Posted on the event bus once every known locale was received. */
public final class LocalesSyncedEvent {
    public final int kind;

    public LocalesSyncedEvent(int kind) {
        this.kind = kind;
    }
}
