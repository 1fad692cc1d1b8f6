package unnamed;

import okio.Source;

/**
 * A source of bytes, such as a response body's.
 */
public interface ByteSource extends Source {
}
