/*
 * encode always throws MissingEncoderException naming the value's canonical class. A null value
 * throws NullPointerException instead.
 */
package unnamed;

public final class UnsupportedTypeEncoder implements ValueEncoder {

    @Override
    public final void encode(Object value, Object context) {
        Target2 encoderContext = (Target2) context;
        throw new MissingEncoderException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
