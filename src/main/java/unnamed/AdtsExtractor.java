/*
 * Reads an ADTS audio stream in 2048-byte chunks and hands each chunk to an AdtsReader, which
 * consumes it into the tracks it created on the listener. setListener must run first, since
 * readData requires the output. isReady sniffs the input for consecutive ADTS frame headers after
 * any leading ID3 tags. When the constant-bitrate flag is set and the input length is known,
 * readData first peeks up to 1000 frames once to average their size, then emits a single seek map.
 * seek resets the reader, and the next read restamps its time from the seek time.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public final class AdtsExtractor implements SampleStream {
    // "ID3" as a 24-bit big-endian integer
    private static final int ID3_TAG = 0x494433;
    /**
     * Bit in flags that enables the one-time frame-size scan and a constant-bitrate seek map.
     */
    private static final int FLAG_ENABLE_CONSTANT_BITRATE_SEEKING = 1;
    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_END_OF_INPUT = -1;
    /**
     * Sentinel for an unknown time or duration, compared against the reader's durationUs.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * Mean ADTS frame size in bytes from the scan; -1 when unknown or when the scan found no
     * usable frames.
     */
    public int averageFrameBytes;
    /**
     * Bit view over headerScratch's array, so bit reads see whatever bytes were last peeked into
     * it.
     */
    public final ParsableBitArray bitScratch;
    public final AdtsReader adtsReader;
    public final int flags;
    /**
     * Total bytes of leading ID3 tags, recorded by the first skipId3Tag call only; -1 until then.
     */
    public long id3Size;
    public final AmfInput headerScratch;
    public Listener extractorOutput;
    public final AmfInput readBuffer;
    public boolean outputFormatSent;
    /**
     * Set once the scan has run or met a malformed frame, so the scan happens at most once.
     */
    public boolean scanned;
    public long startTimeUs;
    /**
     * False after construction or seek; the next readData then sets the reader's time to
     * startTimeUs.
     */
    public boolean outputSeeked;

    public AdtsExtractor(int flags) {
        this.flags = flags;
        adtsReader = new AdtsReader(null, "audio/mp4a-latm", 0, true);
        readBuffer = new AmfInput(2048);
        averageFrameBytes = -1;
        id3Size = -1L;
        headerScratch = new AmfInput(10);
        bitScratch = new ParsableBitArray(headerScratch.data, headerScratch.data.length);
    }

    /**
     * Peeks 10-byte ID3v2 headers in a loop: bytes 0-2 must spell ID3, bytes 3-5 are skipped, and
     * bytes 6-9 hold a sync-safe tag size. Each tag adds its size plus the 10 header bytes, so one
     * tag of size 100 gives 110. Afterwards the peek is reset, the summed total is skipped, and
     * the total is returned.
     */
    public final int skipId3Tag(ExtractorInput input) {
        int peekedId3Bytes = 0;
        while (true) {
            input.putBytes(0, 10, headerScratch.data);
            headerScratch.setPosition(0);
            if (headerScratch.readId3Id() != ID3_TAG) {
                break;
            }
            headerScratch.skipBytes(3);
            int length = headerScratch.readSyncSafeInt();
            peekedId3Bytes += length + 10;
            input.skipFully(length);
        }
        input.resetPeekPosition();
        input.skipFully(peekedId3Bytes);
        if (id3Size == -1L) {
            id3Size = peekedId3Bytes;
        }
        return peekedId3Bytes;
    }

    @Override
    public final int readData(ExtractorInput input, FormatHolder unsupportedFormat) throws InterruptedIOException, UnsupportedEncodingException, ParserException, CodedIOException2, ExtractorException {
        CheckAndJsonUtils.checkNotNull(extractorOutput);
        long inputLength = input.getLength();
        // The scan needs a known length because the constant-bitrate seek map built below takes
        // inputLength.
        if ((flags & FLAG_ENABLE_CONSTANT_BITRATE_SEEKING) != 0 && inputLength != -1L) {
            ParsableBitArray scratch = bitScratch;
            AmfInput scratch2 = headerScratch;
            if (!scanned) {
                averageFrameBytes = -1;
                input.resetPeekPosition();
                long position = input.getPosition();
                long totalFrameBytes = 0L;
                // ID3 tags are skipped only when reading starts at offset 0.
                if (position == 0L) {
                    skipId3Tag(input);
                }
                int numFrames = 0;
                try {
                    int frameLength;
                    do {
                        if (!input.tryPeekFully(scratch2.data, 0, 2, true)) {
                            break;
                        }
                        scratch2.setPosition(0);
                        // Keeps the 12 sync bits and the two layer bits; a match needs all sync
                        // bits set and the layer zero. Any other value discards the count, so no
                        // average is formed.
                        if ((scratch2.readUnsignedShort() & 0xFFF6) != 0xFFF0) {
                            numFrames = 0;
                            break;
                        }
                        if (!input.tryPeekFully(scratch2.data, 0, 4, true)) {
                            break;
                        }
                        // The 4-byte peek continues after the 2 bytes already peeked, so bit 14
                        // here is bit 30 of the frame, where the 13-bit frame length starts. Six
                        // header bytes have now been peeked, hence the advance of length minus 6
                        // below.
                        scratch.setPosition(14);
                        frameLength = scratch.readBits(13);
                        if (frameLength <= 6) {
                            scanned = true;
                            throw ParserException.createForMalformedContainer(null, "Malformed ADTS stream");
                        }
                        totalFrameBytes += frameLength;
                        // Stops after 1000 frames; the break skips the advance.
                        if (++numFrames == 1000) {
                            break;
                        }
                        frameLength -= 6;
                    } while (input.tryAdvancePeek(frameLength, true));
                } catch (EOFException e) {
                }
                input.resetPeekPosition();
                if (numFrames > 0) {
                    // Integer mean: frames of 300, 310 and 320 bytes give 930 / 3 = 310.
                    averageFrameBytes = (int) (totalFrameBytes / numFrames);
                } else {
                    averageFrameBytes = -1;
                }
                scanned = true;
            }
        }
        AmfInput buffer = readBuffer;
        int bytesRead = input.read(buffer.data, 0, 2048);
        boolean readEndOfStream = bytesRead == -1;
        if (!outputFormatSent) {
            // The seek map is sent once. When constant-bitrate seeking is possible, the choice
            // waits until the reader knows durationUs or the stream ends.
            boolean canConstantBitrateSeek = (flags & FLAG_ENABLE_CONSTANT_BITRATE_SEEKING) != 0 && averageFrameBytes > 0;
            if (!canConstantBitrateSeek || adtsReader.durationUs != TIME_UNSET || readEndOfStream) {
                long durationUs;
                if (canConstantBitrateSeek && (durationUs = adtsReader.durationUs) != TIME_UNSET) {
                    int frameBytes = averageFrameBytes;
                    // Bits per second from one frame's bytes over durationUs: 310 bytes and a
                    // durationUs of 23219 give 310 * 8000000 / 23219 = 106809.
                    int bitrate = (int) (frameBytes * 8000000L / durationUs);
                    extractorOutput.emitSeekMap(
                            new ConstantBitrateSeekMap(inputLength, id3Size, bitrate, frameBytes, false));
                } else {
                    // Otherwise emits a seek map with an unset duration.
                    extractorOutput.emitSeekMap(new SegmentSeekMap(TIME_UNSET));
                }
                outputFormatSent = true;
            }
        }
        if (readEndOfStream) {
            return RESULT_END_OF_INPUT;
        }
        // Limits the buffer to the bytes actually read, so the reader consumes only these.
        buffer.setPosition(0);
        buffer.setLimit(bytesRead);
        if (!outputSeeked) {
            adtsReader.timeUs = startTimeUs;
            outputSeeked = true;
        }
        adtsReader.consume(buffer);
        return RESULT_CONTINUE;
    }

    /**
     * Succeeds on 4 ADTS headers in a row that, counted before the fourth, total more than 188
     * bytes. Each miss moves the candidate start one byte later, relative to the input position,
     * and clears the counts. The search gives up after 8192 bytes past the ID3 tags have been
     * tried. It requires a DefaultExtractorInput, whose peekPosition it sets directly.
     */
    @Override
    public final boolean isReady(ExtractorInput input) {
        int skippedBytes;
        int id3Bytes = skippedBytes = skipId3Tag(input);
        int totalFramesFound = 0;
        int totalFrameBytes = 0;
        do {
            DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
            peekInput.tryPeekFully(headerScratch.data, 0, 2, false);
            headerScratch.setPosition(0);
            if ((headerScratch.readUnsignedShort() & 0xFFF6) == 0xFFF0) {
                // The check comes before this frame is added, so the sum covers the three earlier
                // frames; three 100-byte frames give 300 > 188.
                if (++totalFramesFound >= 4 && totalFrameBytes > 188) {
                    return true;
                }
                peekInput.tryPeekFully(headerScratch.data, 0, 4, false);
                bitScratch.setPosition(14);
                int frameSize = bitScratch.readBits(13);
                if (frameSize > 6) {
                    peekInput.tryAdvancePeek(frameSize - 6, false);
                    totalFrameBytes += frameSize;
                    // continue jumps to the loop test and skips the reset below, so a valid frame
                    // keeps the run going.
                    continue;
                }
                // invalid frame: restart the search one byte further
                skippedBytes++;
                peekInput.peekPosition = 0;
                peekInput.tryAdvancePeek(skippedBytes, false);
            } else {
                skippedBytes++;
                peekInput.peekPosition = 0;
                peekInput.tryAdvancePeek(skippedBytes, false);
            }
            totalFramesFound = 0;
            totalFrameBytes = 0;
        } while (skippedBytes - id3Bytes < 8192);
        return false;
    }

    /**
     * position is ignored; the reader is reset, and the next readData stamps timeUs.
     */
    @Override
    public final void seek(long position, long timeUs) {
        outputSeeked = false;
        adtsReader.reset();
        startTimeUs = timeUs;
    }

    /**
     * Stores the output, has the reader create its tracks with TrackIdGenerator(0, 1), then ends
     * track creation; this must happen before readData.
     */
    @Override
    public final void setListener(Listener output) {
        extractorOutput = output;
        TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
        adtsReader.createTracks(output, idGenerator);
        output.endTracks();
    }

    /**
     * There is nothing to release.
     */
    @Override
    public final void release() {
    }
}
