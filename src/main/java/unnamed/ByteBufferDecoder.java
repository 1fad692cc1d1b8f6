package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteBufferDecoder {

    public DecodedResult decode(ImageSource source) {
        ByteBuffer byteBuffer = source.buffer;
        // getClass() throws a NullPointerException right here when the source has no buffer.
        byteBuffer.getClass();
        // Only an array-backed buffer read from its very start is accepted
        CheckAndCloseUtils.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeByteBuffer(source, byteBuffer);
    }

    /**
     * Gets the same buffer after the checks, so array index equals buffer position.
     */
    public abstract DecodedResult decodeByteBuffer(
          ImageSource source,
           ByteBuffer byteBuffer);
}
