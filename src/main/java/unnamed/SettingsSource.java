package unnamed;

/** Creates camera settings. */
public interface SettingsSource {
    CameraSettings createSettings();
}
