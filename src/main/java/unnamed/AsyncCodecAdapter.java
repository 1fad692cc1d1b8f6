package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.util.ArrayDeque;

/**
 * A codec run in asynchronous mode: its callbacks arrive on the callback thread and are kept here
 * (free input buffers, finished output buffers, the output format, the first error); input is
 * queued from the queueing thread.
 */
public final class AsyncCodecAdapter extends MediaCodec.Callback implements CodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final HandlerThread queueingThread;
    public final ArrayDeque<Integer> availableInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<Integer> availableOutputBuffers = new ArrayDeque<>();
    public MediaFormat outputFormat;
    public MediaCodec.CodecException error;

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    /** The callback is set before configure, as asynchronous mode requires. */
    public void start(MediaFormat format, Surface surface, MediaCrypto crypto) {
        callbackThread.start();
        codec.setCallback(this, new Handler(callbackThread.getLooper()));
        codec.configure(format, surface, crypto, 0);
        queueingThread.start();
        codec.start();
    }

    /** Releases the codec, then stops both threads. */
    public void release() {
        try {
            codec.release();
        } finally {
            callbackThread.quit();
            queueingThread.quit();
        }
    }

    @Override
    public synchronized void onInputBufferAvailable(MediaCodec codec, int index) {
        availableInputBuffers.add(index);
    }

    @Override
    public synchronized void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        availableOutputBuffers.add(index);
    }

    @Override
    public synchronized void onError(MediaCodec codec, MediaCodec.CodecException e) {
        if (error == null) {
            error = e;
        }
    }

    @Override
    public synchronized void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        outputFormat = format;
    }
}
