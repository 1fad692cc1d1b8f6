/*
 * Callback receiving a sample's timing along with its stream and media format.
 */
package unnamed;

import android.media.MediaFormat;

public interface MediaSampleListener {
    void onSampleAvailable(long presentationTimeUs, long presentationDurationUs, StreamFormat formatHolder2, MediaFormat format);
}
