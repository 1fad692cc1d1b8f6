/*
 * Base for a renderer that reads timed samples from a SampleSource and shifts them onto the
 * player's timeline. enable stores the source, formats and offset and then calls onStreamChanged.
 * readSource then pulls buffers or formats and adds streamOffsetUs to their times. It tracks the
 * furthest read time in lastReadPositionUs, where Long.MIN_VALUE marks that the end was read.
 * Subclasses supply the name, format support, readiness and rendering, and the on* hooks do
 * nothing here.
 */
package unnamed;

public abstract class BaseRenderer implements Renderer {

    public final int index;
    public final Object lock= new Object();
    public MediaPeriodId streamId;
    public RendererConfig configuration;
    public StreamHandle sampleStream;
    public int state;
    public final ActionCallback formatBuffer;
    public long streamOffsetUs;
    public int trackIndex;
    public RendererListener listener;
    public PlayerId playerId;
    public StreamFormat[] streamFormats;
    public long readingPositionUs;
    public boolean streamIsFinal;
    public SampleSource streamSource;
    public boolean isCheckingFormat;
    /**
     * Long.MIN_VALUE is also the read-to-end marker that hasReadStreamToEnd tests, so the field
     * starts there until enable gives it a real position.
     */
    public long lastReadPositionUs;
    public Timeline timeline;
    public BaseRenderer(int index) {
        this.index=index;
        this.formatBuffer=new ActionCallback(14, false);
        this.lastReadPositionUs=Long.MIN_VALUE;
        this.timeline=Timeline.EMPTY;
    }

    /**
     * ORs the four support values and the fixed bit 128 into one int.
     */
    public static int combineCapabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport, int accelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | 128 | accelerationSupport;
    }

    /**
     * Reads only the low three bits: 4 always passes and 3 passes only with allowAdaptive, so 0x0B
     * gives 3 and needs allowAdaptive.
     */
    public static boolean isAdaptiveFormatSupport(int supportValue, boolean allowAdaptive) {
        int support = supportValue & 7;
        return support == 4 || (allowAdaptive && support == 3);
    }

    public void setOperatingRate(float currentRate, float targetRate) {
    }

    public int getCapabilities() {
        return 0;
    }

    public void handleMessage(int messageType, Object message) {
    }

    public final PlaybackException createRendererException(Exception cause, StreamFormat format, boolean allowFallback, int rendererIndex) {
        // Stays 4 when no format is given, when a check is already running, or when supportsFormat
        // throws.
        int extFormatSupport = 4;
        // isCheckingFormat keeps a supportsFormat call that builds a renderer exception itself
        // from re-entering this check, and finally clears the flag even when the call fails.
        if (format != null && !this.isCheckingFormat) {
            this.isCheckingFormat = true;
            try {
                extFormatSupport = this.supportsFormat(format) & 7;
            } catch (PlaybackException e) {
                // the format support stays unknown
            } finally {
                this.isCheckingFormat = false;
            }
        }
        return new PlaybackException(1, cause, rendererIndex, this.getName(), this.trackIndex, format, extFormatSupport, this.streamId, allowFallback);
    }

    public void onReleased() {
    }

    public long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
        // Returns 1,000,000 µs once state is 1 and the renderer is ended or ready, otherwise
        // 10,000 µs.
        return (this.state == 1 && (this.isEnded() || this.isReady())) ? 1000000 : 10000;
    }

    public MediaClock getMediaClock() {
        return null;
    }

    public final boolean hasReadStreamToEnd() {
        return this.lastReadPositionUs == Long.MIN_VALUE;
    }

    public void onEnabled(boolean joining, boolean mayRenderStreamToEnd) {
    }

    public abstract String getName();

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onDisabled() {
    }

    public void onReset() {
    }

    public void onStreamChanged(StreamFormat[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
    }

    public abstract int supportsFormat(StreamFormat format);

    public abstract void reset();

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract void onPositionReset(long positionUs, boolean joining);

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public final int readSource(ActionCallback formatHolder, InputBuffer buffer, int readFlags) {
        SampleSource source = this.streamSource;
        int result = source.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            // A buffer with flag 4 sets the read-to-end marker and gives -4 only when
            // streamIsFinal is set, otherwise -3.
            if (buffer.hasFlag(4)) {
                this.lastReadPositionUs = Long.MIN_VALUE;
                if (this.streamIsFinal) {
                    return -4;
                }

                return -3;
            }

            // Shifts the sample onto the renderer's timeline, so 2,000,000 µs plus an offset of
            // 500,000 gives 2,500,000, and keeps lastReadPositionUs at the largest such time.
            buffer.timeUs += this.streamOffsetUs;
            this.lastReadPositionUs = Math.max(this.lastReadPositionUs, buffer.timeUs);
        } else if (result == -5) {
            StreamFormat format = (StreamFormat) formatHolder.format;
            long subsampleOffsetUs = format.subsampleOffsetUs;
            // Long.MAX_VALUE leaves the format as it is; any other subsample offset is shifted by
            // streamOffsetUs into a rebuilt format that goes back into the holder.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = subsampleOffsetUs + this.streamOffsetUs;
                formatHolder.format = new StreamFormat(builder);
            }
        }

        return result;
    }

    public final void enable(StreamFormat[] formats, SampleSource sampleSource, long positionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        CheckAndJsonUtils.checkState(!this.streamIsFinal);
        this.streamSource = sampleSource;
        this.streamId = mediaPeriodId;
        // Only a position still at the end marker is replaced, so a stream already read part way
        // keeps its furthest read time.
        if (this.lastReadPositionUs == Long.MIN_VALUE) {
            this.lastReadPositionUs = positionUs;
        }

        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        // Called last, so the hook sees the new source, id, formats and offset already stored.
        this.onStreamChanged(formats, positionUs, offsetUs, mediaPeriodId);
    }

}
