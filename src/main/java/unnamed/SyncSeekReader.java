/*
 * Seeks within a stream by scanning for frames that begin with the sync word. createRequest finds
 * the frame at or after the current position and the next frame after it, then compares their
 * sample numbers with the target sample.
 */
package unnamed;

public final class SyncSeekReader implements TaskFactory {
    public final StreamMetadata streamInfo;
    public final int syncWord;
    public final SampleHolder scratch;

    public SyncSeekReader(StreamMetadata streamInfo, int syncWord) {
        this.streamInfo = streamInfo;
        this.syncWord = syncWord;
        this.scratch = new SampleHolder(0);
    }

    /**
     * Scans forward for the next frame starting with the sync word and returns its sample number,
     * or the total sample count when the end of the input is reached.
     */
    public final long findSyncPosition(MediaInput input) {
        // Scanning stops 6 bytes before the end of the input. The 2-byte word is read big-endian.
        while (input.peekPosition() < input.length() - 6L) {
            long frameStart = input.peekPosition();
            byte[] header = new byte[2];
            boolean found = false;
            input.peekBytes(0, 2, header);
            int word = (header[0] & 0xff) << 8 | header[1] & 0xff;
            if (word == syncWord) {
                // On a matching word, the header and up to 14 more bytes are peeked into a 16-byte
                // buffer. A short read at the end of the input only lowers the buffer limit.
                AmfInput buffer = new AmfInput(16);
                System.arraycopy(header, 0, buffer.data, 0, 2);
                byte[] data = buffer.data;
                int total = 0;
                int read;
                for (; total < 14; total += read) {
                    read = input.peekSome(2 + total, 14 - total, data);
                    if (read == -1) {
                        break;
                    }
                }
                buffer.setLimit(total);
                input.resetPeek();
                // The peek returns to the candidate's start before the check, so a miss then moves
                // forward by one byte.
                input.advancePeek((int) (frameStart - input.getPosition()));
                found = FrameHeaderChecker.check(buffer, streamInfo, syncWord, scratch);
            } else {
                input.resetPeek();
                input.advancePeek((int) (frameStart - input.getPosition()));
            }
            if (found) {
                break;
            }
            input.advancePeek(1);
        }
        // When no frame is found before the end, the peek moves to the end and the total sample
        // count is returned.
        if (input.peekPosition() >= input.length() - 6L) {
            input.advancePeek((int) (input.length() - input.peekPosition()));
            return streamInfo.totalSamples;
        }
        return scratch.sampleNumber;
    }

    @Override
    public final WindowCounter createRequest(MediaInput input, long targetSample) {
        long position = input.getPosition();
        long sampleBefore = findSyncPosition(input);
        long peekBefore = input.peekPosition();
        // Skips at least the minimum frame size, and never fewer than 6 bytes, so the second scan
        // finds a later frame.
        input.advancePeek(Math.max(6, streamInfo.minFrameSize));
        long sampleAfter = findSyncPosition(input);
        long peekAfter = input.peekPosition();
        // Example with frames at samples 4096 and 8192: a target of 5000 lies between them, so the
        // first frame's offset is returned. A target of 9000 gives the later frame and its offset
        // with -2. A target of 1000 gives the earlier frame and the starting position with -1.
        if (sampleBefore <= targetSample && sampleAfter > targetSample) {
            return new WindowCounter(0, -9223372036854775807L, peekBefore);
        }
        if (sampleAfter <= targetSample) {
            return new WindowCounter(-2, sampleAfter, peekAfter);
        }
        return new WindowCounter(-1, sampleBefore, position);
    }
}
