package unnamed;

/** Carries a converted frame's metadata to the analyzer that receives the frame. */
public final class FrameConverter {
    public final FrameMetadata metadata;

    public FrameConverter(FrameMetadata metadata) {
        this.metadata = metadata;
    }

    public FrameMetadata getInfo() {
        return metadata;
    }
}
