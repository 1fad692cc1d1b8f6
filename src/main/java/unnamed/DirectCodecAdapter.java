package unnamed;

import android.media.MediaCodec;

/**
 * A codec adapter that calls the codec directly on the caller's thread. The callback is told
 * about codec events.
 */
public final class DirectCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;
    public final ActionCallback callback;

    public DirectCodecAdapter(MediaCodec codec, ActionCallback callback) {
        this.codec = codec;
        this.callback = callback;
    }

    public void flush() {
        codec.flush();
    }

    public void release() {
        codec.release();
    }
}
