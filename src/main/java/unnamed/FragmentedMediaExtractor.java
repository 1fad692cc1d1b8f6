package unnamed;

/** Extracts fragmented media; caption data found in samples is written to the outputs. */
public final class FragmentedMediaExtractor {
    public TrackOutput[] outputs = new TrackOutput[0];
}
