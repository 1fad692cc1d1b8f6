/*
 * Hands the owner to the base initializer. On construction it validates the camera config, then
 * reads the postview and capture-progress support options, using false as the default for each.
 */
package unnamed;

public final class SettingsBundleInitializer extends BaseInitializer {
    public final SettingsOwner owner;
    public final CameraConfigSource config;

    public SettingsBundleInitializer(SettingsOwner owner, CameraConfigSource config) {
        super(owner);
        this.owner = owner;
        this.config = config;

        config.validate();

        config.retrieve(CameraConfigOptions.IS_POSTVIEW_SUPPORTED, Boolean.FALSE);
        config.retrieve(CameraConfigOptions.IS_CAPTURE_PROCESS_PROGRESS_SUPPORTED, Boolean.FALSE);
    }

    @Override
    public final SettingsOwner getOwner() {
        return owner;
    }
}
