/*
 * Reads from a StreamInput, reports SeekPoints and seeks to a given time.
 */
package unnamed;

import java.io.EOFException;

public interface PositionalReader {

    SeekPoints getSeekMap();

    long read(StreamInput input) throws EOFException, StreamFormatException;

    void seekToPosition(long timeUs);

}
