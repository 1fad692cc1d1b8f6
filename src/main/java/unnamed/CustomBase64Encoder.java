/*
 * Encodes bytes as base-64 text using a caller-supplied 64-character alphabet, with '=' as the
 * padding character given to BaseNCodec. The constructor hands the alphabet and padding to the
 * superclass, then rejects any alphabet whose length is not 64. encodeBlock turns each full 3-byte
 * group into four characters and passes the 1 or 2 leftover bytes to the inherited encodeChunk.
 */
package unnamed;

import java.io.IOException;

public final class CustomBase64Encoder extends BaseNCodec {

    public CustomBase64Encoder(String alphabetName, String base64Alphabet) {
        super(new Alphabet(alphabetName, base64Alphabet.toCharArray()), Character.valueOf('='));
        int alphabetLength = base64Alphabet.toCharArray().length;
        if (alphabetLength != 64) {
            Checks.fail();
            throw null;
        }
    }

    @Override
    public final void encodeBlock( StringBuilder encodeBuilder, byte[] buf, int inAvail)  throws IOException{
        int offset = 0;

        Preconditions.checkRange(0, inAvail, buf.length);

        while (inAvail >= 3) {
            // Masking with 0xff turns each signed byte into 0–255, so sign bits do not spill into
            // the packed value.
            int i = 0xff & buf[offset];
            int j = 0xff & buf[offset + 1];
            int k = 0xff & buf[offset + 2];
            // For example, bytes 0x01 0x02 0x03 pack to 0x010203, whose 6-bit groups 0, 16, 8 and
            // 3 index the table.
            int input = i << 16 | j << 8 | k;

            Alphabet alphabet = this.alphabet;
            final char[] charTable = alphabet.chars;
            final char[] charTableUrlSafe = alphabet.chars;

            encodeBuilder.append(charTable[input >>> 18]);
            encodeBuilder.append(charTableUrlSafe[(input >>> 12) & 0x3f]);
            encodeBuilder.append(charTableUrlSafe[(input >>> 6) & 0x3f]);
            encodeBuilder.append(charTableUrlSafe[input & 0x3f]);
            offset += 3;
            inAvail -= 3;
        }

        // At most two bytes remain here and need padded output.
        if (0 < inAvail) {
            encodeChunk(encodeBuilder, buf, offset, inAvail);
        }
    }

}
