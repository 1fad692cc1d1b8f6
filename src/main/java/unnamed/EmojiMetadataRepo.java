package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/** The emoji font once loaded: its typeface and the emoji metadata read from the font file. */
public final class EmojiMetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public EmojiMetadataRepo(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
