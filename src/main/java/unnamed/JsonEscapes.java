package unnamed;

public abstract class JsonEscapes {
    public static final byte[] ESCAPE_FLAGS;
    public static final String[] ESCAPES;

    static {
        String[] escapes = new String[93];
        byte[] flags = new byte[93];
        for (int i = 0; i < 32; i++) {
            escapes[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
            flags[i] = 1;
        }

        escapes[34] = "\\\"";
        flags[34] = (byte) '"';
        escapes[92] = "\\\\";
        flags[92] = (byte) 92;
        escapes[9] = "\\t";
        flags[9] = (byte) 116;
        escapes[8] = "\\b";
        flags[8] = (byte) 98;
        escapes[10] = "\\n";
        flags[10] = (byte) 110;
        escapes[13] = "\\r";
        flags[13] = (byte) 114;
        escapes[12] = "\\f";
        flags[12] = (byte) 102;
        ESCAPES = escapes;
        ESCAPE_FLAGS = flags;
    }

    /**
     * Uses the low four bits: 0–9 add 48 to give '0'–'9' and 10–15 add 87 to give 'a'–'f', so 11
     * becomes 98, which is 'b'.
     */
    public static final char hexDigit(int digit) {
        int value = digit & 15;
        value += value < 10 ? 48 : 87;
        return (char) value;
    }
}
