/*
 * Turns a byte sequence into a printable string using C-style escapes. Quotes, backslash and the
 * common control bytes get their named escapes, other printable ASCII is copied as is, and every
 * remaining byte becomes a backslash followed by three octal digits.
 */
package unnamed;

public abstract class ByteEscaper {

    public static String escape(ByteSequence byteSequence) {
        // The capacity is only the input length, and escaped bytes grow the builder past it.
        StringBuilder builder = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte b = byteSequence.byteAt(i);
            switch (b) {
                case '\"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case 7:
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                default:
                    // Non-printable bytes are written as three-digit octal escapes.
                    if (b < 32 || b > 126) {
                        builder.append('\\');
                        // The top digit is masked to two bits and the others to three, so each
                        // digit stays between 0 and 7. Byte 27 becomes \033, and byte -1 (0xFF)
                        // becomes \377.
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                        break;
                    } else {
                        builder.append((char) b);
                        break;
                    }
            }
        }
        return builder.toString();
    }
}
