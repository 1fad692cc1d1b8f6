/*
 * Contract for a data source: a readiness check, reading into a DecoderBuffer, skipping by a long
 * amount and raising any pending error.
 */
package unnamed;

public interface SampleSource {
    boolean isReady();

    int readData(ActionCallback callback, DecoderBuffer decoderBuffer, int i);

    void maybeThrowError();

    int skipData(long j);
}
