/*
 * Holds two strings, either of which may be null, plus a shared CodecFactory built with argument
 * 11.
 */
package unnamed;

public final class StringPair {

    public static final CodecFactory CODEC_FACTORY =
            new CodecFactory(11);

    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
