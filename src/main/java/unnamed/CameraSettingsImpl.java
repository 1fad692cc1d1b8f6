package unnamed;

/** Camera settings: whether the settings override is on, and the callback told of changes. */
public final class CameraSettingsImpl implements CameraSettings {
    public final boolean overrideEnabled;
    public final ActionCallback callback;

    public CameraSettingsImpl(boolean overrideEnabled, ActionCallback callback) {
        this.overrideEnabled = overrideEnabled;
        this.callback = callback;
    }
}
