/*
 * Decoder contract: matches tests a source, and decode turns a source, target size and options
 * into a DecodeResult.
 */
package unnamed;

public interface Decoder {
    boolean matches(Object source);

    DecodeResult decode(Object source, int width, int height, DecodeOptions options);
}
