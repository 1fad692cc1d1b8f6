package unnamed;

import com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder;

import java.nio.ByteBuffer;

/**
 * Decodes SCTE-35 splice information sections with the media library's decoder.
 */
public final class SpliceDecoder extends ByteBufferDecoder {
    public final SpliceInfoDecoder decoder = new SpliceInfoDecoder();

    @Override
    public DecodedResult decodeByteBuffer(ImageSource source, ByteBuffer byteBuffer) {
        return BoxDecoder.decodeWith(decoder, byteBuffer);
    }
}
