/*
 * Decodes GIF images from an InputStream. It reads the whole stream into a byte array, wraps it in
 * a ByteBuffer and passes it to gifDecoder with the same size and options. handles accepts a
 * stream only when the options leave animation enabled and the header parsers identify it as a
 * GIF.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifStreamDecoder implements MediaDecoder {
    public final ArrayList parsers;
    public final BufferGifDecoder gifDecoder;
    public final BufferArrayPool arrayPool;

    public GifStreamDecoder(ArrayList parsers, BufferGifDecoder gifDecoder, BufferArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // Because && stops at the first false, the header is only inspected when animation is
        // enabled.
        return !((Boolean) options.getValue(GifDecodeFlags.ANIMATION_DISABLED)).booleanValue()
                && ImageHeaderUtils.getType(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser$ImageType.GIF;
    }

    @Override
    public final ResourceWrapper decode(Object obj, int i, int i2, DecodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        byte[] byteArray = null;
        // The stream is copied in 16384-byte chunks until read returns -1, so all of it is held in
        // memory before decoding starts.
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) break;
                byteOutputStream.write(buffer, 0, bytesRead);
            }
            byteOutputStream.flush();
            byteArray = byteOutputStream.toByteArray();
        } catch (IOException e2) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e2);
            }
        }
        if (byteArray == null) {
            return null;
        }
        ByteBuffer buffer3 = ByteBuffer.wrap(byteArray);
        return this.gifDecoder.decode(buffer3, i, i2, options);
    }
}
