/*
 * Wraps another playable period and confines all positions it reports to the window from startUs
 * to endUs, where an endUs of Long.MIN_VALUE means no end. Most calls pass through to the wrapped
 * period; seek, discontinuity, buffered and next-load positions are clamped or cut off at the
 * window edges. selectTracks unwraps ClippedStream objects before handing streams to the child and
 * wraps the child's streams on the way back. prepare must run first: it stores the outer callback
 * that onPrepared and onLoadRequest forward to, with this object as the period. An optional
 * initial discontinuity at startUs is held in pendingDiscontinuityUs until readDiscontinuity
 * reports it, a seek drops it, or selectTracks decides it is not needed.
 */
package unnamed;

public final class ClippingMediaPeriod implements PlayablePeriod, PeriodCallback {
    public PeriodCallback callback;
    /**
     * When non-null, maybeThrowError throws this instead of asking the child, and onPrepared stops
     * forwarding to the callback.
     */
    public ClippingError pendingError;
    public final PlayablePeriod mediaPeriod;
    /**
     * Position that readDiscontinuity will report next, or the sentinel -9223372036854775807L that
     * hasPendingDiscontinuity treats as none.
     */
    public long pendingDiscontinuityUs;
    /**
     * One slot per stream from the last selectTracks call, null where that stream is disabled.
     */
    public ClippedStream[] sampleStreams;

    public long startUs;
    /**
     * Long.MIN_VALUE means the window has no end: positions are then capped at Long.MAX_VALUE, or
     * not capped at all.
     */
    public long endUs;

    public ClippingMediaPeriod(PlayablePeriod period, boolean enableInitialDiscontinuity, long startUs, long endUs) {
        this.mediaPeriod = period;
        this.sampleStreams = new ClippedStream[0];
        // With the flag set, the first readDiscontinuity reports startUs unless selectTracks or
        // seekTo clears it first.
        this.pendingDiscontinuityUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public final boolean hasPendingDiscontinuity() {
        return this.pendingDiscontinuityUs != -9223372036854775807L;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return this.mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public final long adjustSeekPosition(long positionUs, SeekTolerance tolerance) {
        long start = this.startUs;
        // A request exactly at the window start is returned as is, without asking the child.
        if (positionUs == start) {
            return start;
        }
        // The tolerance is narrowed so the child cannot land outside the window: with start 1000,
        // position 1500, end 2000 and a tolerance of 800 before and 1000 after, the child gets 500
        // before and 500 after.
        long beforeUs = NumberUtils.clamp(tolerance.beforeUs, 0L, positionUs - start);
        long end = this.endUs;
        long afterUs = NumberUtils.clamp(tolerance.afterUs, 0L, end == Long.MIN_VALUE ? Long.MAX_VALUE : end - positionUs);
        // A new tolerance object is made only when clamping changed a bound; otherwise the
        // caller's object is passed on.
        if (beforeUs != tolerance.beforeUs || afterUs != tolerance.afterUs) {
            tolerance = new SeekTolerance(beforeUs, afterUs);
        }
        return this.mediaPeriod.adjustSeekPosition(positionUs, tolerance);
    }

    @Override
    public final void maybeThrowError() {
        try {
            ClippingError error = this.pendingError;
            if (error != null) {
                throw error;
            }
            this.mediaPeriod.maybeThrowError();
        } catch (Throwable th) {
            // Checked throwables, including the stored error, leave this method without being
            // wrapped in another exception.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final long seekTo(long positionUs) {
        // A seek cancels any pending initial discontinuity and clears each wrapper's ended flag,
        // so streams can be read again after seeking back.
        this.pendingDiscontinuityUs = -9223372036854775807L;
        for (ClippedStream clippedStream : this.sampleStreams) {
            if (clippedStream != null) {
                clippedStream.ended = false;
            }
        }
        long seekPositionUs = this.mediaPeriod.seekTo(positionUs);
        long start = this.startUs;
        long end = this.endUs;
        // Clamps the child's result into the window: with start 1000 and end 2000, a child result
        // of 500 becomes 1000.
        return Math.min(Math.max(seekPositionUs, start), end == Long.MIN_VALUE ? Long.MAX_VALUE : end);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long end = this.endUs;
        // Once buffering reaches the window end, Long.MIN_VALUE is returned, the same value the
        // child uses for end of source, so the clip counts as fully buffered.
        if (end != Long.MIN_VALUE && bufferedPositionUs >= end) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long end = this.endUs;
        // Same cut-off as getBufferedPositionUs, so the next load position is never reported at or
        // past the window end.
        if (end != Long.MIN_VALUE && nextLoadPositionUs >= end) {
            return Long.MIN_VALUE;
        }
        return nextLoadPositionUs;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long readDiscontinuity() {
        // After clearing the pending value, the recursive call goes to the child branch, so a
        // discontinuity from the child wins and the pending position is returned only when the
        // child has none.
        if (hasPendingDiscontinuity()) {
            long discontinuityUs = this.pendingDiscontinuityUs;
            this.pendingDiscontinuityUs = -9223372036854775807L;
            long nextDiscontinuityUs = readDiscontinuity();
            return nextDiscontinuityUs != -9223372036854775807L ? nextDiscontinuityUs : discontinuityUs;
        }
        long childDiscontinuityUs = this.mediaPeriod.readDiscontinuity();
        if (childDiscontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long start = this.startUs;
        long end = this.endUs;
        return Math.min(Math.max(childDiscontinuityUs, start), end == Long.MIN_VALUE ? Long.MAX_VALUE : end);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final void prepare(PeriodCallback periodCallback, long positionUs) {
        // The callback has to be stored before the child is prepared, because the child reports
        // back through this object's onPrepared and onLoadRequest, which forward to it.
        this.callback = periodCallback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.mediaPeriod.discardBuffer(positionUs);
    }

    @Override
    public final void onPrepared(PlayablePeriod period) {
        if (this.pendingError != null) {
            return;
        }
        PeriodCallback periodCallback = this.callback;
        // Fails with NullPointerException if prepare has not stored a callback yet.
        periodCallback.getClass();
        periodCallback.onPrepared(this);
    }

    @Override
    public final void onLoadRequest(LoadingComponent source) {
        PeriodCallback periodCallback = this.callback;
        // Reports this wrapper, not the child, as the source of the request.
        periodCallback.getClass();
        periodCallback.onLoadRequest(this);
    }

    @Override
    public final long selectTracks(SelectedTrack[] selections, boolean[] mayRetainStreamFlags, StreamSource[] streams, boolean[] streamResetFlags, long positionUs) {
        // Non-null entries that come in must be ClippedStream objects, which is what the last call
        // wrote back; their child streams go to the wrapped period.
        this.sampleStreams = new ClippedStream[streams.length];
        StreamSource[] childStreams = new StreamSource[streams.length];
        for (int i = 0; i < streams.length; i++) {
            ClippedStream[] clippedStreams = this.sampleStreams;
            ClippedStream clippedStream = (ClippedStream) streams[i];
            clippedStreams[i] = clippedStream;
            childStreams[i] = clippedStream != null ? clippedStream.childStream : null;
        }
        long selectedPositionUs = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        long end = this.endUs;
        // The result is never earlier than the requested position and never past the window end:
        // request 1500, child 1200, end 1400 gives 1400.
        long clippedPositionUs = Math.max(selectedPositionUs, positionUs);
        if (end != Long.MIN_VALUE) {
            clippedPositionUs = Math.min(clippedPositionUs, end);
        }
        // Decide whether the initial discontinuity still has to be reported
        long discontinuityUs = -9223372036854775807L;
        if (hasPendingDiscontinuity()) {
            // The initial discontinuity is kept when the child moved earlier than requested, or
            // when it returned a non-zero position and any selected format does not consist only
            // of sync samples according to MimeTypeChecks; otherwise it is dropped.
            boolean keepDiscontinuity = selectedPositionUs < positionUs;
            if (!keepDiscontinuity && selectedPositionUs != 0) {
                for (SelectedTrack selection : selections) {
                    if (selection != null) {
                        TrackFormat format = selection.getFormat();
                        if (!MimeTypeChecks.allSamplesAreSync(format.sampleMimeType, format.codecs)) {
                            keepDiscontinuity = true;
                            break;
                        }
                    }
                }
            }
            if (keepDiscontinuity) {
                discontinuityUs = clippedPositionUs;
            }
        }
        this.pendingDiscontinuityUs = discontinuityUs;
        for (int i2 = 0; i2 < streams.length; i2++) {
            StreamSource stream = childStreams[i2];
            ClippedStream[] clippedStreams = this.sampleStreams;
            if (stream == null) {
                clippedStreams[i2] = null;
            } else {
                ClippedStream existing = clippedStreams[i2];
                // An existing wrapper is reused while it still wraps the same child stream, so its
                // state, such as ended, survives reselection.
                if (existing == null || existing.childStream != stream) {
                    clippedStreams[i2] = new ClippedStream(this, stream);
                }
            }
            // The caller's array is overwritten with the wrappers, so the caller reads through
            // ClippedStream and passes the same objects back on the next call.
            streams[i2] = this.sampleStreams[i2];
        }
        return clippedPositionUs;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown unchanged
     * and its type reaches the caller even when it is checked.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
