package unnamed;

/** Posted on the event bus after the settings were saved, so screens reload them. */
public final class SettingsRefreshEvent {
    public final int kind;

    public SettingsRefreshEvent(int kind) {
        this.kind = kind;
    }
}
