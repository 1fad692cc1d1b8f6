package unnamed;

import android.media.MediaMetadataRetriever;

/**
 * Points a MediaMetadataRetriever at the data of one source.
 */
public interface DataFactory {
    void initializeRetriever(MediaMetadataRetriever retriever, Object data);
}
