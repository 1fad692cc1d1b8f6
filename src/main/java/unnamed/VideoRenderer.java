/*
 * Video sink that turns queued frame timestamps and format changes into PlaybackSynchronizer
 * state, and passes output surface, frame rate, speed, scaling and pause settings to a
 * FrameReleaseControl. queueFrame records size and timestamp changes in the synchronizer's timed
 * queues. tryRenderFrame appends each timestamp to a growable ring buffer and posts a task on the
 * current executor. onTimelineAdvance runs the synchronizer's render step. setMuted empties the
 * pending sample state but keeps the newest queued size and timestamp, and with true it also
 * resets the release timing.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class VideoRenderer implements VideoSink
{

    public final FrameReleaseControl renderer;
    public final PlaybackSynchronizer synchronizer;
    /**
     * Every FrameTimingInfo passed to tryRenderFrame is appended here, and the whole queue is
     * cleared by setMuted.
     */
    public final ArrayDeque pendingFrames;
    /**
     * Holds the last format seen by queueFrame, which is compared with the next one to detect size
     * and frame-rate changes; it starts as a format built from a default FormatBuilder.
     */
    public StreamFormat format;
    public MarkerInterface listener;
    public MediaSampleListener eventListener;
    /**
     * Holds the last timestamp handled by queueFrame, so repeating the same value does not queue
     * it twice.
     */
    public long lastTimestampUs;
    /**
     * Starts as SimpleExecutor(0) and becomes ImmediateExecutor.INSTANCE once setStreamListener is
     * called.
     */
    public Executor executor;
    public Surface surface;

    public VideoRenderer(FrameReleaseControl renderer, FrameClock listener)
    {
        // The clock is set on the renderer before the synchronizer is built from that renderer.
        renderer.clock = (listener);
        this.renderer = renderer;
        ActionCallback callback = new ActionCallback(this);
        this.synchronizer = new PlaybackSynchronizer(callback, renderer);
        this.pendingFrames = new ArrayDeque();
        FormatBuilder formatBuilder = new FormatBuilder();
        this.format = new StreamFormat(formatBuilder);
        // -9223372036854775807L marks an unset time
        this.lastTimestampUs = -9223372036854775807L;
        this.listener = MarkerInterface.NONE;
        this.executor = new SimpleExecutor(0);
        this.eventListener = new DefaultSampleListener();
    }

    @Override
    public final Surface getSurface()
    {
        Surface current = this.surface;
        // Fails when no surface is set, for example after startRendering has cleared it and before
        // setOutputSurface is called again.
        CheckAndJsonUtils.checkStateNotNull(current);
        return current;
    }

    @Override
    public final boolean isReady()
    {
        PlaybackSynchronizer sync = this.synchronizer;
        long position = sync.positionUs;
        // Ready means the position is set and equals lastRenderedTime; after prepareOutput with no
        // frames queued, both are Long.MIN_VALUE, so this returns true.
        return position != -9223372036854775807L && sync.lastRenderedTime == position;
    }

    @Override
    public final void setOutputSurface(Surface surface, OutputTarget outputTarget)
    {
        this.surface = surface;
        this.renderer.setOutputSurface(surface);
    }

    @Override
    public final void flush()
    {
        this.renderer.flush();
    }

    @Override
    public final void reset()
    {
        this.renderer.reset();
    }

    @Override
    public final void queueFrame(StreamFormat newFormat, long timestampUs, int streamState, List effects)
    {
        // Effects are not supported by this sink, so a non-empty list fails the argument check.
        CheckAndJsonUtils.checkArgument(effects.isEmpty());
        int width = newFormat.width;
        int height = newFormat.height;
        StreamFormat oldFormat = this.format;
        PlaybackSynchronizer sync;
        int pending;
        TimedQueue queue;
        if (width != oldFormat.width || height != oldFormat.height)
        {
            sync = this.synchronizer;
            queue = sync.videoBuffer;
            long start = sync.startTime;
            // A new size is keyed just past the latest queued timestamp, or at 0 when none is
            // queued; a startTime of 5000 gives a key of 5001.
            long key = start == -9223372036854775807L ? 0L : 1L + start;
            FrameSize size = new FrameSize(width, height);


            queue.add(key, size);
        }

        float newRate = newFormat.frameRate;
        float oldRate = oldFormat.frameRate;
        // Frame rates are compared exactly as floats, and any difference is passed on to the
        // renderer.
        if (newRate != oldRate)
        {
            FrameReleaseControl control = this.renderer;


            control.setFrameRate(newRate);
        }

        this.format = newFormat;
        if (timestampUs != this.lastTimestampUs)
        {
            sync = this.synchronizer;
            pending = sync.sampleQueue.size;
            // With no samples pending, the renderer is told about the stream change right away and
            // the timestamp takes effect at once; otherwise it waits in formatBuffer under the key
            // startTime + 1, or under a fixed negative key when startTime is unset.
            if (pending == 0) {

                FrameReleaseControl control = sync.renderer;


                control.onStreamChanged(streamState);
                sync.lastFrameTime = timestampUs;
            } else {
                queue = sync.formatBuffer;
                long start = sync.startTime;
                long key = start == -9223372036854775807L ? -4611686018427387904L : 1L + start;


                queue.add(key, timestampUs);
            }

            this.lastTimestampUs = timestampUs;
        }

    }

    @Override
    public final void setStartTime(long l)
    {
        // setStartTime, setEffects and clearFrame all reject calls with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void prepareOutput()
    {
        PlaybackSynchronizer sync = this.synchronizer;
        long start = sync.startTime;
        long minValue = Long.MIN_VALUE;
        // When no frame is queued, startTime and lastRenderedTime both become Long.MIN_VALUE, so
        // the position assigned below matches lastRenderedTime and isReady becomes true.
        if (start == -9223372036854775807L) {
            start = minValue;
            sync.startTime = minValue;
            sync.lastRenderedTime = minValue;
        }

        sync.positionUs = start;
    }

    @Override
    public final void setScalingMode(int i)
    {
        FrameTimingHelper helper = this.renderer.releaseHelper;
        // update(true) runs only when the mode actually changes.
        if (helper.scalingMode == i)
        {
            ;
        } else
        {
            helper.scalingMode = (i);

            helper.update(true);
        }
    }

    @Override
    public final void setPlaybackSpeed(float f)
    {
        FrameReleaseControl control = this.renderer;

        control.setPlaybackSpeed(f);
    }

    @Override
    public final void startRendering()
    {
        // The surface is cleared here and in the renderer, so getSurface fails until a new surface
        // is set.
        this.surface = null;
        FrameReleaseControl control = this.renderer;


        control.setOutputSurface(null);
    }

    @Override
    public final void setStreamListener(StreamListener streamListener)
    {
        this.listener = streamListener;
        // From this call on, the task posted by tryRenderFrame goes to ImmediateExecutor.INSTANCE
        // instead of the initial SimpleExecutor.
        this.executor = ImmediateExecutor.INSTANCE;
    }

    @Override
    public final boolean tryRenderFrame(long timestampUs, FrameTimingInfo timingInfo)
    {
        this.pendingFrames.add(timingInfo);
        PlaybackSynchronizer sync = this.synchronizer;
        LongRingBuffer queue = sync.sampleQueue;
        int count = queue.size;
        long[] data = (long[]) queue.data;
        int newCapacity;
        // When the ring is full, its capacity doubles, and the two copies unwrap it so the oldest
        // entry lands at index 0. For example, with capacity 4 and head 2, data[2..3] moves to
        // grown[0..1] and data[0..1] to grown[2..3], leaving tail at 3 and mask at 7.
        if (count == data.length) {
            newCapacity = data.length << 1;
            // A doubled capacity that overflows int goes negative, and then the frame is refused
            // after reporting a capacity overflow.
            if (newCapacity >= 0) {
                long[] grown = new long[newCapacity];
                int length = data.length;
                int head = queue.head;
                int tailPart = length - head;
                System.arraycopy(data, head, grown, 0, tailPart);
                System.arraycopy((long[]) queue.data, 0, grown, tailPart, head);

                queue.head = 0;
                count = queue.size;
                queue.tail = count - 1;
                queue.data = grown;
                queue.mask = newCapacity - 1;
                data = grown;
            } else {
                Checks.capacityOverflow();
                return false;
            }
        }

        // The tail wraps through the mask; with tail 7 and mask 7 the next write goes to index 0.
        data[queue.tail = queue.tail + 1 & queue.mask] = timestampUs;
        queue.size = count + 1;
        sync.startTime = timestampUs;
        // Resetting the position makes isReady false until prepareOutput sets it again.
        sync.positionUs = -9223372036854775807L;
        Executor target = this.executor;
        // Task code 7 is posted with this sink on whichever executor is current.
        TaskRunnable3 task = new TaskRunnable3(7, this);

        target.execute(task);
        return true;
    }

    @Override
    public final boolean acceptsFrame(StreamFormat formatHolder2)
    {
        return true;
    }

    @Override
    public final void setMuted(boolean z)
    {
        // With true, the frame timing counters and release times are reset, and frameState is
        // capped at 1, so a state of 3 becomes 1 while 0 stays 0.
        if (z)
        {
            FrameReleaseControl renderer = this.renderer;
            FrameTimingHelper renderer1 = renderer.releaseHelper;
            renderer1.frameCount = 0L;
            renderer1.lastTimeNs = -1L;
            renderer1.lastFrameTimeNs = -1L;
            renderer.releaseTimeNs = -9223372036854775807L;
            renderer.lastFrameTimeUs = -9223372036854775807L;
            renderer.frameState = Math.min(renderer.frameState, 1);
            renderer.deadlineMs = -9223372036854775807L;
        }

        PlaybackSynchronizer synchronizer = this.synchronizer;
        TimedQueue videoBuffer = synchronizer.videoBuffer;
        LongRingBuffer sampleQueue = synchronizer.sampleQueue;
        // An empty ring uses a tail of -1, so the next timestamp is written at index 0.
        sampleQueue.head = 0;
        sampleQueue.tail = -1;
        sampleQueue.size = 0;
        synchronizer.startTime = -9223372036854775807L;
        synchronizer.lastRenderedTime = -9223372036854775807L;
        synchronizer.positionUs = -9223372036854775807L;
        TimedQueue formatBuffer = synchronizer.formatBuffer;
        Object lastValue;

        if (formatBuffer.size() > 0)
        {
            CheckAndJsonUtils.checkState(formatBuffer.size() > 0);
            // Only the newest queued timestamp is kept, and it becomes lastFrameTime; older
            // entries are dropped.
            while (formatBuffer.size() > 1)
            {
                formatBuffer.poll();
            }

            lastValue = formatBuffer.poll();
            lastValue.getClass();
            synchronizer.lastFrameTime = (Long) lastValue;
        }

        if (videoBuffer.size() > 0)
        {
            CheckAndJsonUtils.checkState(videoBuffer.size() > 0 ? true : false);
            // The newest frame size is kept and put back under key 0, so it applies from the start
            // of the emptied queue.
            while (videoBuffer.size() > 1)
            {
                videoBuffer.poll();
            }

            lastValue = videoBuffer.poll();
            lastValue.getClass();
            videoBuffer.add(0L, (FrameSize) lastValue);
        }

        this.pendingFrames.clear();
    }

    @Override
    public final void setEffects(List list)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onTimelineAdvance(long positionUs, long elapsedUs) throws RequestException
    {
        try
        {
            if (false)
            {
                throw (PlaybackException) null;
            }
            PlaybackSynchronizer sync = this.synchronizer;
            sync.render(positionUs, elapsedUs);
            return;
        }
        catch (PlaybackException pe)
        {
            // A PlaybackException from the render step is rethrown as a RequestException that
            // carries the current format.
            throw new RequestException(pe, this.format);
        }
    }

    @Override
    public final void setPaused(boolean z)
    {
        FrameReleaseControl control = this.renderer;


        control.setPaused(z);
    }

    @Override
    public final void release()
    {
    }

    @Override
    public final boolean setAllowFrameDrop(boolean z)
    {
        boolean allowed = this.renderer.allowFrameDrop(z);

        return allowed;
    }

    @Override // unnamed.VideoSink
    public final void setListener(MediaSampleListener listener)
    {
        this.eventListener = listener;
    }

    @Override // unnamed.VideoSink
    public final void clearFrame()
    {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.VideoSink
    public final boolean hasPendingFrame()
    {
        return true;
    }

    @Override // unnamed.VideoSink
    public final void dropPending()
    {
        FrameReleaseControl control = this.renderer;

        // Only state 0 moves to 1; every other frame state is left as it is.
        if (control.frameState == 0)
        {
            control.frameState = (1);
        }

    }
}
