package unnamed;

/**
 * One media codec as the codec list describes it: its name, the MIME type it is used for, and
 * whether it can be configured without an output surface.
 */
public final class FilterRule {
    public final String name;
    public final String mimeType;
    public final boolean detachedSurfaceSupported;

    public FilterRule(String name, String mimeType, boolean detachedSurfaceSupported) {
        this.name = name;
        this.mimeType = mimeType;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }

    @Override
    public String toString() {
        return name;
    }
}
