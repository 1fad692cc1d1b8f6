package unnamed;

/**
 * The size of a video in pixels. UNKNOWN (0 x 0) stands for a size not yet known.
 */
public final class VideoDimensions {
    public static final VideoDimensions UNKNOWN = new VideoDimensions(0, 0);

    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VideoDimensions)) {
            return false;
        }
        VideoDimensions other = (VideoDimensions) o;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return (217 + width) * 31 + height;
    }
}
