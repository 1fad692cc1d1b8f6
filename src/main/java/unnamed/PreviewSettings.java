package unnamed;

/** The finished options of a preview use case. */
public final class PreviewSettings extends ConfigBuilder {
    public PreviewSettings(ConfigWrapper config) {
        super(config.options);
    }
}
