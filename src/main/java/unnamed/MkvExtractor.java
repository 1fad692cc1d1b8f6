package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.LongArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * State of a Matroska (MKV/WebM) parse. The element handlers (see ViewHolderRef as EbmlOutput)
 * fill it in; this class holds the block state machine and writes frames to the track outputs.
 */
public final class MkvExtractor {
    public final EbmlVarintReader reader = new EbmlVarintReader();
    public final SparseArray<MkvTrack> tracks = new SparseArray<>();
    public final AmfInput scratch = new AmfInput(4);
    public final AmfInput blockBuffer = new AmfInput(4);
    public final AmfInput blockAdditional = new AmfInput();

    /** Matroska's default TimecodeScale: timestamps count in milliseconds. */
    public long timecodeScale = 1000000L;
    public long segmentStart = -1;
    public long segmentEnd = -1;
    public long duration = -9223372036854775807L;
    public long clusterTimeUs = -9223372036854775807L;
    public boolean seenTracks;
    public MkvTrack currentTrack;

    /** Cue times and cluster positions; null outside a Cues element. */
    public LongArray cues;
    public LongArray cuePositions;
    public boolean clusterSeen;

    public int pendingValue = -1;
    public long pendingLong = -1;

    // Block reading state: 0 before the header, 1 once the track number is read, 2 once the header
    // is parsed.
    public int blockState;
    public long blockTimeUs;
    public long pendingTimeUs = -9223372036854775807L;
    public int trackNumber;
    public int blockPosition;
    public int frameCount;
    public int[] frameSizes;
    public int frameIndex;
    public int blockFlags;
    public int blockType;

    /** Converts a timestamp in TimecodeScale units to microseconds. */
    public long scaleTimestamp(long unscaledTimecode) throws ParserException {
        if (timecodeScale == -9223372036854775807L) {
            throw ParserException.createForMalformedContainer("Can't scale timecode prior to timecodeScale being set.", null);
        }
        return Util.scaleLargeTimestamp(unscaledTimecode, timecodeScale, 1000);
    }

    /** Makes blockBuffer hold at least {@code requiredLength} bytes of the block, reading the rest. */
    public void ensureBytes(ExtractorInput input, int requiredLength) throws IOException {
        int have = blockBuffer.limit;
        if (have >= requiredLength) {
            return;
        }
        if (blockBuffer.data.length < requiredLength) {
            blockBuffer.ensureCapacity(Math.max(blockBuffer.data.length * 2, requiredLength));
        }
        input.readFully(blockBuffer.data, have, requiredLength - have);
        blockBuffer.setLimit(requiredLength);
    }

    /**
     * Passes {@code size} bytes of frame data to the track's output (or skips them when the
     * track has none) and returns the number of bytes taken.
     */
    public int readFrame(ExtractorInput input, MkvTrack track, int size, boolean isBlockGroup) throws IOException {
        if (track.output == null) {
            input.skipFully(size);
            return size;
        }
        int written = 0;
        while (written < size) {
            written += track.output.sampleData(input, size - written, false);
        }
        return written;
    }

    /** Ends the sample whose data was passed by readFrame, with its time and flags. */
    public void commitSample(MkvTrack track, long timeUs, int flags, int size, int offset) {
        if (track.output != null) {
            track.output.sampleMetadata(timeUs, flags, size, offset, track.cryptoData);
        }
    }

    /** Fails unless a TrackEntry is being read. */
    public void requireTrack(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a TrackEntry", null);
        }
    }

    /** Fails unless a Cues element is being read. */
    public void requireLevel(int id) throws ParserException {
        if (cues == null || cuePositions == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a Cues", null);
        }
    }
}
