package unnamed;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

/**
 * Makes the thread an asynchronous codec adapter uses for one track type: kind 0 the callback
 * thread, kind 1 the input queueing thread.
 */
public final class ThreadSupplier implements Supplier<HandlerThread> {
    public final int trackType;
    public final int kind;

    public ThreadSupplier(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    @Override
    public HandlerThread get() {
        String prefix = kind == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:";
        return new HandlerThread(prefix + trackTypeLabel(trackType));
    }

    public static String trackTypeLabel(int trackType) {
        switch (trackType) {
            case 1:
                return "Audio";
            case 2:
                return "Video";
            default:
                return "Unknown(" + trackType + ")";
        }
    }
}
