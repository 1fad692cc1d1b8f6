package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTableDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessageDecoder;

import java.nio.ByteBuffer;

/**
 * Decodes table-shaped metadata with the media library's decoders: kind 0 reads DVB application
 * information tables, kind 1 event message (emsg) boxes. Each decoded library entry becomes one
 * MetadataItem.
 */
public final class BoxDecoder extends ByteBufferDecoder {
    public final int kind;
    public final MetadataDecoder decoder;

    public BoxDecoder(int kind) {
        this.kind = kind;
        this.decoder = kind == 0 ? new AppInfoTableDecoder() : new EventMessageDecoder();
    }

    @Override
    public DecodedResult decodeByteBuffer(ImageSource source, ByteBuffer byteBuffer) {
        return decodeWith(decoder, byteBuffer);
    }

    /**
     * Runs a library decoder on the buffer. Returns null when the decoder finds nothing it can
     * read.
     */
    public static DecodedResult decodeWith(MetadataDecoder decoder, ByteBuffer byteBuffer) {
        MetadataInputBuffer input = new MetadataInputBuffer();
        input.data = byteBuffer;
        Metadata metadata = decoder.decode(input);
        if (metadata == null) {
            return null;
        }
        MetadataItem[] entries = new MetadataItem[metadata.length()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new LibraryEntry(metadata.get(i));
        }
        return new DecodedResult(entries);
    }

    /**
     * One entry decoded by the library.
     */
    public static final class LibraryEntry implements MetadataItem {
        public final Metadata.Entry entry;

        public LibraryEntry(Metadata.Entry entry) {
            this.entry = entry;
        }

        @Override
        public String toString() {
            return entry.toString();
        }
    }
}
