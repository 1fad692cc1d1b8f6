/*
 * Paces queued video frames against the playback position. Presentation timestamps wait in
 * sampleQueue, while formatBuffer and videoBuffer hold frame-time offsets and video sizes polled
 * by timestamp. render drains the queue head first, asks FrameReleaseControl what to do with each
 * frame, then releases or drops the matching entry of the sink's pendingFrames, posting size and
 * event callbacks through the sink's executor. Each consumed timestamp pops exactly one pending
 * frame, so the two queues must stay in step.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackSynchronizer {
    public final FrameReleaseControl renderer;
    public final ActionCallback playbackContext;
    public final ReleaseInfo frameBuffer;
    public final TimedQueue videoBuffer;
    public final TimedQueue formatBuffer;
    public final LongQueue sampleQueue;
    public long startTime;
    public VideoDimensions videoSize;
    public long lastRenderedTime;
    public long lastFrameTime;
    public long positionUs;

    public PlaybackSynchronizer(ActionCallback playbackContext, FrameReleaseControl renderer) {
        this.playbackContext = playbackContext;
        this.renderer = renderer;
        this.frameBuffer = new ReleaseInfo();
        this.videoBuffer = new TimedQueue(6, false);
        this.formatBuffer = new TimedQueue(6, false);
        LongQueue queue = new LongQueue();
        int capacity = 16;
        // capacity is rounded up to a power of two so that the mask can wrap indices
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        queue.head = 0;
        queue.tail = -1;
        queue.size = 0;
        queue.data = new long[capacity];
        queue.mask = capacity - 1;
        this.sampleQueue = queue;
        // These times start at Long.MIN_VALUE + 1; render overwrites lastRenderedTime as it
        // handles frames.
        this.startTime = -9223372036854775807L;
        this.videoSize = VideoDimensions.UNKNOWN;
        this.lastRenderedTime = -9223372036854775807L;
        this.positionUs = -9223372036854775807L;
    }

    public final void render(long playbackPositionUs, long elapsedRealtimeUs) {
        // The cast assumes the callback's owner is a PlaybackSink; render uses its executor,
        // listeners and pendingFrames.
        PlaybackSink sink = (PlaybackSink) this.playbackContext.owner;
        while (this.sampleQueue.size != 0) {
            LongQueue sampleQueue = this.sampleQueue;
            if (sampleQueue.size == 0) {
                Checks.failEmpty();
                return;
            }
            long[] timestamps = (long[]) sampleQueue.data;
            int head = sampleQueue.head;
            // The head is only peeked here, so results 4 and 5 can leave the frame queued for the
            // next call.
            long presentationTime = timestamps[head];
            Long offset = (Long) this.formatBuffer.poll(presentationTime);
            // A new offset replaces lastFrameTime and calls lowerState(2); a repeated offset, or
            // none, keeps the previous frame time.
            if (offset != null && offset.longValue() != this.lastFrameTime) {
                this.lastFrameTime = offset.longValue();
                this.renderer.lowerState(2);
            }
            long frameTime = this.lastFrameTime;
            FrameReleaseControl renderer = this.renderer;
            ReleaseInfo frameBuffer = this.frameBuffer;
            // The action code picks the branch: 0 or 1 releases, 2 or 3 drops, 4 records the frame
            // and stops, 5 stops, and any other value fails.
            int result = renderer.getReleaseAction(presentationTime, playbackPositionUs, elapsedRealtimeUs, frameTime, false, false, frameBuffer);

            if (result == 0 || result == 1) {
                this.lastRenderedTime = presentationTime;
                boolean fire = result == 0;
                // This removal pairs with the pendingFrames.remove() below, which keeps both
                // queues aligned.
                long timeBuffer = sampleQueue.remove();
                VideoDimensions videoSize = (VideoDimensions) this.videoBuffer.poll(timeBuffer);
                // Only a known size that differs from the current one builds a new raw-video
                // format and posts callback 2; an equal or UNKNOWN size changes nothing.
                if (videoSize != null && !videoSize.equals(VideoDimensions.UNKNOWN) && !videoSize.equals(this.videoSize)) {
                    this.videoSize = videoSize;
                    FormatBuilder builder = new FormatBuilder();
                    builder.width = videoSize.width;
                    builder.height = videoSize.height;
                    builder.sampleMimeType = MimeTypeUtil.normalize("video/raw");
                    this.playbackContext.format = new StreamFormat(builder);
                    VideoDimensions videoSize2 = this.videoSize;
                    sink.executor.execute(new CallbackTask(this.playbackContext, 2, videoSize2));
                }
                // Result 0 stamps the frame with the current System.nanoTime(); result 1 uses the
                // time left in frameBuffer by getReleaseAction.
                long fireTime = fire ? System.nanoTime() : frameBuffer.releaseTimeNs;
                boolean isFist = false;
                // isFist is true only when the renderer was not already in state 3, so event 0 is
                // posted once per entry into that state rather than for every frame.
                if (renderer.state != 3) {
                    isFist = true;
                }
                renderer.state = 3;
                // getClass() throws NullPointerException if clock is null, before the release time
                // is read.
                renderer.clock.getClass();
                renderer.lastReleaseTimeUs = TimeUtil.msToUs(SystemClock.elapsedRealtime());
                if (isFist && sink.listener != null) {
                    sink.executor.execute(new SinkEventTask(0, this.playbackContext));
                }

                StreamFormat format = (StreamFormat) this.playbackContext.format;
                if (format == null) {
                    FormatBuilder builder = new FormatBuilder();
                    format = new StreamFormat(builder);
                }
                sink.metadataListener.onFrame(timeBuffer, fireTime, format, null);
                PendingFrame frame = (PendingFrame) sink.pendingFrames.remove();
                frame.target.renderFrame(frame.first, frame.second, fireTime);

            } else if (result != 2 && result != 3) {
                if (result != 4) {
                    if (result != 5) {
                        ThrowHelpers.fail(String.valueOf(result));
                        return;
                    }
                    return;
                }

                // Records the frame time but leaves the timestamp queued and ends this call.
                this.lastRenderedTime = presentationTime;
                return;

            } else {
                // On the drop path the timestamp and its pending frame are both consumed, and
                // event 1 is posted.
                this.lastRenderedTime = presentationTime;
                sampleQueue.remove();
                sink.executor.execute(new SinkEventTask(1, this.playbackContext));

                PendingFrame frame = (PendingFrame) sink.pendingFrames.remove();
                frame.target.dropFrame(frame.first, frame.second);
            }
        }
    }
}
