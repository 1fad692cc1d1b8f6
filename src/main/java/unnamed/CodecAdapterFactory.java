package unnamed;

import java.io.IOException;

/**
 * Creates the codec adapter for one codec configuration.
 */
public interface CodecAdapterFactory {
    CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException;
}
