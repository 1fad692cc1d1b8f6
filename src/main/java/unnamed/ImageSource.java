package unnamed;

import java.nio.ByteBuffer;

/**
 * Input for a decoder: the bytes to decode.
 */
public class ImageSource {
    public ByteBuffer buffer;
}
