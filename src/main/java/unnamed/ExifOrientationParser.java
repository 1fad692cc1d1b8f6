/*
 * Reports image orientation from the EXIF Orientation tag. Both getType overloads always return
 * UNKNOWN, so this parser never identifies a format.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageTypeParser {
    @Override
    public final ImageHeaderParser$ImageType getType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream inputStream, BufferPool bufferPool) throws IOException {
        // ExifReader is given 1 and the tag name. A result of 0 is returned as -1.
        int c = new ExifReader(inputStream).getAttributeInt(1, "Orientation");
        return c == 0 ? -1 : c;
    }

    @Override
    public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException {
        AtomicReference bufferRef = BufferStreams.bufferRef;
        // Wraps the buffer as a stream and reuses the stream overload, so both paths give the same
        // result.
        return getOrientation(new BufferInputStream(byteBuffer), bufferPool);
    }
}
