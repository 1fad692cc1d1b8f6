package unnamed;

/** Kind of capture a use case's config is for. */
public enum CaptureKind {
    PREVIEW,
    IMAGE_ANALYSIS
}
