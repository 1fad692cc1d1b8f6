package unnamed;

/**
 * Collects media details that metadata items apply to it.
 */
public final class MediaInfoBuilder {
    public CharSequence title;
}
