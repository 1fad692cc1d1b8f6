package unnamed;

/** Makes subtitle decoders for the text formats it accepts. */
public interface TextDecoderFactory {
    boolean isTextMimeType(StreamFormat format);

    SubtitleParser createDecoder(StreamFormat format);

    /** 1 when new cues replace the previous ones, 2 when they are merged with them. */
    int getCueReplacementBehavior(StreamFormat format);
}
