package unnamed;

/** The kind of a downloadable model. */
public enum ConfigMode {
    UNKNOWN,
    BASE_TRANSLATE,
    CUSTOM
}
