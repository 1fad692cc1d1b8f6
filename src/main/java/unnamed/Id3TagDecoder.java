package unnamed;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import java.nio.ByteBuffer;

/**
 * Decodes ID3 tags with the media library's decoder. The predicate picks the frames to decode;
 * null decodes all of them.
 */
public final class Id3TagDecoder extends ByteBufferDecoder {
    public final Id3Decoder decoder;

    public Id3TagDecoder(Id3Decoder.FramePredicate framePredicate) {
        this.decoder = new Id3Decoder(framePredicate);
    }

    @Override
    public DecodedResult decodeByteBuffer(ImageSource source, ByteBuffer byteBuffer) {
        return BoxDecoder.decodeWith(decoder, byteBuffer);
    }
}
