package unnamed;

/** Output image format of the analysis stream. */
public enum ImageFormatType {
    DEFAULT,
    YUV
}
