/*
 * Splits an MPEG audio byte stream into frames and writes each frame to one output track through
 * three states: search for sync, collect the 4-byte header, then copy the frame body. onMedia must
 * run first to create the output, onProgress supplies the start time, and onError feeds data.
 * Frames may be split across any number of onError calls, since the state and partial counts
 * persist between them. onReady resets parsing and clears the time.
 */
package unnamed;

public final class Mp3Reader implements PlayerListener {
    public final String language;
    public long frameDurationUs;
    public final AmfInput headerScratch;
    public String formatId;
    public boolean hasOutputFormat;
    public SampleOutput output;
    public final MpegFrameHeader header;
    public final String trackId;
    public int frameSize;
    public final int roleFlags;

    public int state = 0;
    public int frameBytesRead;
    public boolean lastByteWasFF;
    public long timeUs;

    public Mp3Reader(String trackId, int roleFlags, String language) {
        AmfInput scratch = new AmfInput(4);
        this.headerScratch = scratch;
        // Byte 0 always holds 0xFF, the first sync byte. Header reads start at offset 2 or later,
        // so it is never overwritten.
        scratch.data[0] = -1;
        this.header = new MpegFrameHeader();
        // This sentinel means no time is set, and state 2 will not emit a sample until onProgress
        // replaces it.
        this.timeUs = -9223372036854775807L;
        this.trackId = trackId;
        this.roleFlags = roleFlags;
        this.language = language;
    }

    @Override
    public final void onError(AmfInput input) {
        // onMedia must have created output before any data arrives.
        CheckAndJsonUtils.checkNotNull(output);

        loop0:
        while (input.bytesLeft() > 0) {
            int currentState = state;
            AmfInput scratch = headerScratch;
            if (currentState == 0) {
                // Look for the 0xFF 0xEx frame sync pattern.
                byte[] data = input.data;
                int position = input.position;
                int limit = input.limit;
                for (; position < limit; position++) {
                    byte current = data[position];
                    boolean isFF = (current & 255) == 255;
                    // Sync is a 0xFF byte followed by one with its top three bits set: FF FB
                    // matches because FB & E0 is E0. lastByteWasFF outlives this call, so a pair
                    // split across two buffers is still found.
                    boolean foundSync = lastByteWasFF && (current & 224) == 224;
                    lastByteWasFF = isFF;
                    if (foundSync) {
                        input.setPosition(position + 1);
                        lastByteWasFF = false;
                        scratch.data[1] = data[position];
                        frameBytesRead = 2;
                        state = 1;
                        continue loop0;
                    }
                }
                input.setPosition(limit);
            } else if (currentState == 1) {
                // Reads only what is needed to reach 4 bytes, so a header split across calls is
                // completed over several of them.
                int min = Math.min(input.bytesLeft(), 4 - frameBytesRead);
                input.readBytes(frameBytesRead, min, scratch.data);
                frameBytesRead += min;
                if (frameBytesRead >= 4) {
                    scratch.setPosition(0);
                    int headerData = scratch.readInt();
                    MpegFrameHeader frameHeader = this.header;
                    if (frameHeader.parseHeader(headerData)) {
                        this.frameSize = frameHeader.frameLength;
                        if (!hasOutputFormat) {
                            // Computed once, from the first valid header: 1152 and 44100 give
                            // 1152000000 / 44100 = 26122 µs per frame, reused for every later
                            // frame.
                            this.frameDurationUs = (frameHeader.samplesPerFrame * 1000000L) / frameHeader.bitrate;
                            FormatBuilder formatBuilder = new FormatBuilder();
                            formatBuilder.id = formatId;
                            formatBuilder.containerMimeType = MimeTypeNormalizer.normalize(language);
                            formatBuilder.sampleMimeType = MimeTypeNormalizer.normalize((String) frameHeader.sampleRate);
                            formatBuilder.maxInputSize = 4096;
                            formatBuilder.channelCount = frameHeader.channelCount;
                            formatBuilder.sampleRate = frameHeader.bitrate;
                            formatBuilder.language = trackId;
                            formatBuilder.roleFlags = roleFlags;
                            StreamFormat format = new StreamFormat(formatBuilder);
                            output.format(format);
                            hasOutputFormat = true;
                        }
                        scratch.setPosition(0);
                        // The header bytes go out first as sample data and frameBytesRead stays at
                        // 4, so frameSize counts the header.
                        output.sampleData(scratch, 4, 0);
                        state = 2;
                    } else {
                        // An invalid header drops back to sync search from the current position.
                        frameBytesRead = 0;
                        state = 0;
                    }
                }
            } else if (currentState == 2) {
                int min = Math.min(input.bytesLeft(), frameSize - frameBytesRead);
                output.sampleData(input, min, 0);
                frameBytesRead += min;
                if (frameBytesRead >= frameSize) {
                    boolean timeSet = timeUs != -9223372036854775807L;
                    CheckAndJsonUtils.checkState(timeSet);
                    // Each complete frame becomes one sample with flag 1 and size frameSize at
                    // timeUs, which then advances by one frame duration.
                    output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                    timeUs += frameDurationUs;
                    frameBytesRead = 0;
                    state = 0;
                }
            } else {
                Checks.unexpectedState();
                break;
            }
        }
    }

    @Override
    public final void onReady() {
        state = 0;
        frameBytesRead = 0;
        lastByteWasFF = false;
        timeUs = -9223372036854775807L;
    }

    @Override
    public final void onPlayingChanged(boolean finished) {
    }

    @Override
    public final void onProgress(int flags, long timeUs) {
        this.timeUs = timeUs;
    }

    @Override
    public final void onMedia(Listener listener, TrackIdAllocator idAllocator) {
        idAllocator.generateNewId();
        idAllocator.checkInitialized();
        this.formatId = idAllocator.formatId;
        idAllocator.checkInitialized();
        // Creates output as track type 1 under the allocated id, after keeping the allocator's
        // format id for the format built later.
        this.output = listener.track(idAllocator.trackId, 1);
    }
}
