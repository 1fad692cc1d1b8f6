package unnamed;

/**
 * An immutable sequence of bytes read by index; ByteEscaper and TypefaceLoader.escapeBytes walk it
 * from 0 to size() - 1.
 */
public abstract class ByteSequence {

    public abstract byte byteAt(int index);

    public abstract int size();
}
