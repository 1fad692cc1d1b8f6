package unnamed;

/** Size of the decoded video. */
public final class VideoSizeInfo {
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public VideoSizeInfo(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
