package unnamed;

public interface Decoder2 {

    default void reset() {}

    // The first argument is not used; decoding always starts at offset 0.
    default DecodeResult decode(int ignored, int length, byte[] data) {
        SeqListBuilder builder = SeqList.builder();
        ActionHandler handler = new ActionHandler(21, builder);
        // Results reach the builder through the handler and are returned together as one list.
        feed(data, 0, length, DecodeOptions.DEFAULT, handler);
        return new ListDecodeResult(builder.build());
    }

    void feed(byte[] data, int offset, int length, DecodeOptions options, ResultSink sink);
}
