/*
 * Delegate built over a default u67 instance. Each of its seven setters calls e() first, then
 * casts Y to SettingsStore and writes a single boolean flag, always in that same order.
 */
package unnamed;

public final class SettingsDelegate extends i67 {
    public SettingsDelegate(u67 defaultInstance) {
        super(defaultInstance);
    }

    /**
     * If Y is not a SettingsStore, the cast throws ClassCastException, but only after e() has
     * already run.
     */
    public final void setAutoPlay(boolean enabled) {
        this.e();
        ((SettingsStore) this.Y).setAutoPlay(enabled);
    }

    public final void setCompactView(boolean enabled) {
        this.e();
        ((SettingsStore) this.Y).setCompactView(enabled);
    }

    public final void setNotificationsEnabled(boolean enabled) {
        this.e();
        ((SettingsStore) this.Y).setNotificationsEnabled(enabled);
    }

    public final void setPrivacyMode(boolean enabled) {
        this.e();
        ((SettingsStore) this.Y).setPrivacyMode(enabled);
    }

    public final void setShowPreviews(boolean enabled) {
        this.e();
        ((SettingsStore) this.Y).setShowPreviews(enabled);
    }

    public final void setSoundEnabled(boolean enabled) {
        this.e();
        ((SettingsStore) this.Y).setSoundEnabled(enabled);
    }

    public final void setVibrateEnabled(boolean enabled) {
        this.e();
        ((SettingsStore) this.Y).setVibrateEnabled(enabled);
    }
}
