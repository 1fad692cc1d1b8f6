package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Finds the emoji metadata in an OpenType font file: the 'Emji' (or older 'emji') entry of the
 * font's 'meta' table.
 */
public final class MetadataParser {
    private static final int META_TABLE_TAG = 0x6D657461;
    private static final int EMJI_TAG = 0x456D6A69;
    private static final int EMJI_TAG_DEPRECATED = 0x656D6A69;

    private MetadataParser() {
    }

    /**
     * The metadata bytes of the font, little-endian as the metadata is written; the font buffer's
     * own position is left as it was.
     */
    public static ByteBuffer parse(ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        int start = buffer.position();
        // sfnt version, then the table count; searchRange, entrySelector and rangeShift follow.
        int tableCount = buffer.getShort(start + 4) & 0xFFFF;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        long metaOffset = -1;
        for (int i = 0; i < tableCount; i++) {
            // Each table record: tag, checksum, offset, length.
            int record = start + 12 + i * 16;
            if (buffer.getInt(record) == META_TABLE_TAG) {
                metaOffset = buffer.getInt(record + 8) & 0xFFFFFFFFL;
                break;
            }
        }
        if (metaOffset != -1) {
            // The meta header: version, flags, reserved, then the count of data maps.
            int meta = start + (int) metaOffset;
            long mapCount = buffer.getInt(meta + 12) & 0xFFFFFFFFL;
            for (int i = 0; i < mapCount; i++) {
                // Each data map: tag, offset from the meta table, length.
                int map = meta + 16 + i * 12;
                int tag = buffer.getInt(map);
                if (tag == EMJI_TAG || tag == EMJI_TAG_DEPRECATED) {
                    int dataOffset = (int) (buffer.getInt(map + 4) & 0xFFFFFFFFL);
                    int dataLength = (int) (buffer.getInt(map + 8) & 0xFFFFFFFFL);
                    buffer.position(meta + dataOffset);
                    buffer.limit(meta + dataOffset + dataLength);
                    return buffer.slice().order(ByteOrder.LITTLE_ENDIAN);
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
