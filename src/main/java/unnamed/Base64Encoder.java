/*
 * Encodes a byte array as standard Base64 text with '=' padding, using the table built once in the
 * static initializer. Each 3 input bytes become 4 output characters, and a final group of 1 or 2
 * bytes becomes 4 characters padded with one or two '='.
 */
package unnamed;

public abstract class Base64Encoder {

    /**
     * The 64-character standard Base64 table as UTF-8 bytes; the value of each 6-bit group is its
     * index.
     */
    public static final byte[] ALPHABET;

    static {
        Bytes empty = Bytes.EMPTY;
        ALPHABET = TextBytes.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        TextBytes.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

    // Encodes the input as standard Base64 with '=' padding.
    public static String encode(final byte[] byteArr) {
        final byte[] alphabet = ALPHABET;
        final int inputLength = byteArr.length;
        // Rounds up to whole 4-character groups: 4 input bytes give (6 / 3) * 4 = 8 characters.
        final int outputLength = (inputLength + 2) / 3 * 4;
        final byte[] destination = new byte[outputLength];
        // Start of the trailing 0 to 2 bytes; for 4 input bytes this is 3.
        final int fullGroupsEnd = inputLength - (inputLength % 3);
        int out = 0;
        int remainder;
        for (int pos = 0; pos < fullGroupsEnd; pos += 3) {
            final int first = byteArr[pos];
            final int thirdIndex = pos + 2;
            final int second = byteArr[pos + 1];
            int third = byteArr[thirdIndex];
            // Masking with 255 undoes the sign extension of Java bytes before shifting, so bytes
            // at 0x80 and above index the table correctly.
            destination[out] = alphabet[(first & 255) >> 2];
            destination[out + 1] = alphabet[((second & 255) >> 4) | ((first & 3) << 4)];
            final int lastIndex = out + 3;
            destination[out + 2] = alphabet[((third & 255) >> 6) | ((second & 15) << 2)];
            out += 4;
            destination[lastIndex] = alphabet[third & 63];
        }
        remainder = inputLength - fullGroupsEnd;
        // A remainder of 0 needs no padding and leaves the output as filled by the loop; an empty
        // input gives an empty string.
        if (remainder != 1) {
            if (remainder == 2) {
                final int first = byteArr[fullGroupsEnd];
                final int second = byteArr[fullGroupsEnd + 1];
                destination[out] = alphabet[(first & 255) >> 2];
                destination[out + 1] = alphabet[((first & 3) << 4) | ((second & 255) >> 4)];
                final int lastIndex = out + 3;
                destination[out + 2] = alphabet[(second & 15) << 2];
                // 61 is '='; two leftover bytes carry 16 bits, which fill three characters and one
                // pad.
                destination[lastIndex] = 61;
            }
        } else {
            // Example "M" (0x4D = 01001101): the top six bits 010011 = 19 give 'T', the low bits
            // 01 shifted left by 4 give 16, which is 'Q', and the result is "TQ==".
            final int first = byteArr[fullGroupsEnd];
            destination[out] = alphabet[(first & 255) >> 2];
            destination[out + 1] = alphabet[(first & 3) << 4];
            final int lastIndex = out + 3;
            destination[out + 2] = 61;
            destination[lastIndex] = 61;
        }
        return new String(destination, EncodingCharsets.CHARSET);
    }
}
