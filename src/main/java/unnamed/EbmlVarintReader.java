package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/** Reads EBML variable-width integers; {@link #position} is the width of the last one read. */
public final class EbmlVarintReader {
    public final byte[] scratch = new byte[8];
    public int position;

    /**
     * Reads one varint. The width comes from the first set bit of the lead byte. With
     * removeLengthMask that marker bit is not part of the value. Returns -1 when allowEndOfInput
     * is set and the input ends before the lead byte.
     */
    public long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
            return -1;
        }
        int first = scratch[0] & 255;
        int length = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (1 << (7 - i))) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == 0 || length > maximumAllowedLength) {
            throw ParserException.createForMalformedContainer("No valid varint length mask found", null);
        }
        if (length > 1) {
            input.readFully(scratch, 1, length - 1);
        }
        long value = first;
        if (removeLengthMask) {
            value &= ~(1 << (8 - length));
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (scratch[i] & 255);
        }
        this.position = length;
        return value;
    }
}
