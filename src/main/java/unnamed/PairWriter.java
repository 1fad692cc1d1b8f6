/*
 * Writes one pair of strings to some output; implementations may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface PairWriter {

    void write(String str, String str2) throws IOException;
}
