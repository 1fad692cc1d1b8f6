/*
 * Declares a video output target: surface and output setup, queuing and rendering frames keyed by
 * presentation time in microseconds, playback controls such as speed, pause, mute and scaling, and
 * lifecycle calls including flush, reset and release.
 */
package unnamed;

import android.view.Surface;

import java.util.List;

public interface VideoSink {
    void clearFrame();

    void dropPending();

    void flush();

    Surface getSurface();

    boolean hasPendingFrame();

    boolean isReady();

    /**
     * This is the only method here declared to throw a checked exception, RequestException.
     */
    void onTimelineAdvance(long streamStartUs, long presentationTimeUs) throws RequestException;

    void prepareOutput();

    void queueFrame(StreamFormat formatHolder, long presentationTimeUs, int droppedCount, List listeners);

    void release();

    void reset();

    boolean setAllowFrameDrop(boolean enable);

    void setEffects(List effects);

    void setListener(MediaSampleListener listener);

    void setMuted(boolean muted);

    void setOutputSurface(Surface surface, OutputTarget target);

    void setPaused(boolean paused);

    void setPlaybackSpeed(float speed);

    void setScalingMode(int mode);

    void setStartTime(long startTimeUs);

    void setStreamListener(StreamListener listener);

    void startRendering();

    boolean tryRenderFrame(long presentationTimeUs, FrameTimingInfo frameTimingInfo);

    boolean acceptsFrame(StreamFormat formatHolder);
}
