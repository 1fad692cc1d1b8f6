/*
 * Implementations supply feed, which pushes decoded results into a ResultSink. The default decode
 * runs feed over the bytes with default options and sends each result to an ActionHandler built
 * over a list builder. It then builds the list, so only results delivered before feed returns are
 * included. reset does nothing unless overridden.
 */
package unnamed;

public interface SubtitleParser {

    default void reset() {}

    // The first argument is not used; decoding always starts at offset 0.
    default ArrayBackedImmutableList decode(int ignored, int length, byte[] data) {
        ImmutableListBuilder builder = ImmutableListFactory.builder();
        ActionHandler handler = new ActionHandler(21, builder);
        feed(data, 0, length, DecodeOptions.DEFAULT, new ResultSink() {
            @Override
            public void setResult(Object result) {
                handler.accept(result);
            }

            @Override
            public void setException(Exception error) {
                // An error reported to the sink surfaces from decode as an unchecked
                // IllegalStateException.
                throw new IllegalStateException(error);
            }

            @Override
            public void deliver(Object result) {
                handler.accept(result);
            }
        });
        return builder.build();
    }

    void feed(byte[] data, int offset, int length, DecodeOptions options, ResultSink sink);
}
