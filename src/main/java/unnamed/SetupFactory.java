package unnamed;

import android.media.MediaExtractor;

import java.io.IOException;

/**
 * Points a MediaExtractor at the data of one source.
 */
public interface SetupFactory {
    void initializeExtractor(MediaExtractor mediaExtractor, Object data) throws IOException;
}
