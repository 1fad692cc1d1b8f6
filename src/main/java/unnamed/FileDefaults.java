package unnamed;

/** The FileAttributeProvider used for new files. */
public final class FileDefaults {
    public static final FileAttributeProvider provider = new AudioTrackBuilder();
}
