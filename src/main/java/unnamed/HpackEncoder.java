/*
 * Encodes HTTP/2 header lists in the HPACK format and writes the bytes to a SegmentedBuffer.
 * encodeHeaders drives the work: it first emits any pending table size update, then, for each
 * header, looks for a static or dynamic table match and writes either an indexed field or a
 * literal. It uses encodeInteger for prefixed integers and encodeString for string literals.
 * Literals with incremental indexing go through insert, which calls evict to keep tableSize within
 * maxTableSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
   public final SegmentedBuffer out;
   /**
    * Smallest table size set since the last update was sent; Integer.MAX_VALUE means none is
    * recorded. It is read and reset only while sizeUpdatePending is true.
    */
   public int smallestTableSize = Integer.MAX_VALUE;
   public int maxTableSize = 4096;
   public boolean sizeUpdatePending;
   public HeaderEntry[] dynamicTable;
   /**
    * The table fills from the end of the array toward the front: live entries sit from head+1 to
    * the last slot, with the newest at head+1 and the oldest at the end.
    */
   public int head;
   public int tableSize;
   public int entryCount;

   public HpackEncoder(SegmentedBuffer out) {
      this.out = out;
      this.dynamicTable = new HeaderEntry[8];
      this.head = this.dynamicTable.length - 1;
   }

   public final void evict(int bytesToRecover) {
      if (bytesToRecover <= 0) {
         return;
      } else {
         // Removes entries from the oldest end until the freed bytes cover the request or the
         // table is empty.
         int index = (int)this.dynamicTable.length - 1;

         int evicted;
         for (evicted = 0; index >= this.head && bytesToRecover > 0; --index) {
            HeaderEntry entry = this.dynamicTable[index];
            bytesToRecover -= entry.size;
            this.tableSize -= this.dynamicTable[index].size;
            --this.entryCount;
            ++evicted;
         }

         HeaderEntry[] table = this.dynamicTable;
         int headIndex = this.head;
         // The surviving entries shift right by the number removed, and the vacated front slots
         // are cleared. Example: length 8, head 4, entries at 5 to 7, one eviction; slots 5 and 6
         // move to 6 and 7, slot 5 is nulled, and head becomes 5.
         System.arraycopy(table, headIndex + 1, table, headIndex + 1 + evicted, this.entryCount);
         table = this.dynamicTable;
         headIndex = this.head;
         Arrays.fill(table, headIndex + 1, headIndex + 1 + evicted, null);
         index = this.head;
         this.head = index + evicted;
      }
   }

   public final void insert(HeaderEntry entry) {
      int entrySize = entry.size;
      int maxSize = this.maxTableSize;
      // An entry larger than the whole table is not stored; instead the table is emptied.
      if (entrySize > maxSize) {
         HeaderEntry[] table = this.dynamicTable;
         Arrays.fill(table, 0, table.length, null);
         this.head = this.dynamicTable.length - 1;
         this.entryCount = 0;
         this.tableSize = 0;
      } else {
         this.evict(entrySize + this.tableSize - maxSize);
         int count = this.entryCount;
         HeaderEntry[] table = this.dynamicTable;
         // When the array is full, head is -1. The array doubles and the old entries are copied
         // into the upper half, so they keep their distance from the end, and head becomes the old
         // length minus one.
         if (count + 1 > table.length) {
            table = new HeaderEntry[table.length * 2];
            HeaderEntry[] oldTable = this.dynamicTable;
            System.arraycopy(oldTable, 0, table, oldTable.length, oldTable.length);
            this.head = this.dynamicTable.length - 1;
            this.dynamicTable = table;
         }

         int headIndex = this.head;
         this.head = headIndex - 1;
         this.dynamicTable[headIndex] = entry;
         ++this.entryCount;
         this.tableSize += entrySize;
      }
   }

   // Uses Huffman coding only when it is shorter than the raw bytes
   public final void encodeString(ByteData data) {
      int[] codes = HuffmanTable.CODES;
      int length = data.size();
      long bitCount = 0L;

      for (int i = 0; i < length; ++i) {
         byte b = data.getByte(i);
         byte[] emptyBytes = ByteUtil.EMPTY_BYTES;
         bitCount += (long)HuffmanTable.CODE_LENGTHS[b & 255];
      }

      int size = data.size();
      SegmentedBuffer target = this.out;
      // The bit count is rounded up to whole bytes: 70 bits become 9 bytes, so a 10-byte string is
      // sent Huffman coded.
      if ((int)(bitCount + 7L >> 3) < size) {
         SegmentedBuffer huffmanBuffer = new SegmentedBuffer();
         int[] huffmanCodes = HuffmanTable.CODES;
         size = data.size();
         long accumulator = 0L;
         int accumulatorBits = 0;

         for (int i = 0; i < size; ++i) {
            int b = data.getByte(i);
            byte[] emptyBytes = ByteUtil.EMPTY_BYTES;
            int symbol = b & 255;
            int code = HuffmanTable.CODES[symbol];
            byte codeLength = HuffmanTable.CODE_LENGTHS[symbol];
            accumulator = accumulator << codeLength | (long)code;
            accumulatorBits += codeLength;

            while (accumulatorBits >= 8) {
               accumulatorBits -= 8;
               huffmanBuffer.writeByte((int)(accumulator >> accumulatorBits));
            }
         }

         if (accumulatorBits > 0) {
            // The last partial byte is padded with one bits in its low positions.
            huffmanBuffer.writeByte((int)(accumulator << 8 - accumulatorBits | 255L >>> accumulatorBits));
         }

         ByteData encoded = huffmanBuffer.readByteData(huffmanBuffer.size);
         // The length uses a 7-bit prefix, with the high bit set to mark Huffman coding; raw
         // strings leave that bit clear.
         this.encodeInteger(encoded.size(), 127, 128);
         target.write(encoded);
      } else {
         this.encodeInteger(data.size(), 127, 0);
         target.write(data);
      }
   }

   public final void encodeHeaders(ArrayList headers) {
      if (this.sizeUpdatePending) {
         int smallest = this.smallestTableSize;
         // The smallest size is sent first, but only when it is below the current maximum; the
         // maximum follows. Both are 5-bit prefixed values with the pattern 001.
         if (smallest < this.maxTableSize) {
            this.encodeInteger(smallest, 31, 32);
         }

         this.sizeUpdatePending = false;
         this.smallestTableSize = Integer.MAX_VALUE;
         this.encodeInteger(this.maxTableSize, 31, 32);
      }

      int count = headers.size();

      for (int i = 0; i < count; ++i) {
         HeaderEntry header = (HeaderEntry)headers.get(i);
         ByteData name = header.name.toLowercase();
         ByteData value = header.value;
         Integer staticIndex = (Integer)HpackStaticTable.NAME_INDEX.get(name);
         int headerIndex;
         int headerNameIndex;
         if (staticIndex != null) {
            int nameIndex = staticIndex;
            // NAME_INDEX is zero-based, while HPACK indices start at 1. For entries 2 to 7, the
            // value is compared with this entry and with the next one, which shares its name, to
            // find a full match.
            headerIndex = nameIndex + 1;
            if (2 <= headerIndex && headerIndex < 8) {
               HeaderEntry[] staticTable = HpackStaticTable.STATIC_TABLE;
               if (DrawableUtils.areEqual(staticTable[nameIndex].value, value)) {
                  headerNameIndex = headerIndex;
               } else if (DrawableUtils.areEqual(staticTable[headerIndex].value, value)) {
                  headerNameIndex = headerIndex;
                  headerIndex = nameIndex + 2;
               } else {
                  headerNameIndex = headerIndex;
                  headerIndex = -1;
               }
            } else {
               headerNameIndex = headerIndex;
               headerIndex = -1;
            }
         } else {
            headerNameIndex = -1;
            headerIndex = -1;
         }

         if (headerIndex == -1) {
            int length = this.dynamicTable.length;

            for (int j = this.head + 1; j < length; ++j) {
               if (DrawableUtils.areEqual(this.dynamicTable[j].name, name)) {
                  if (DrawableUtils.areEqual(this.dynamicTable[j].value, value)) {
                     // Dynamic entries are numbered after the static table, newest first: the
                     // entry at head+1 gets the static table length plus 1.
                     headerIndex = HpackStaticTable.STATIC_TABLE.length + (j - this.head);
                     break;
                  }

                  // A dynamic name-only match is used only when the static table gave no name
                  // index.
                  if (headerNameIndex == -1) {
                     headerNameIndex = j - this.head + HpackStaticTable.STATIC_TABLE.length;
                  }
               }
            }
         }

         if (headerIndex != -1) {
            // A full match is sent as an indexed field, with a 7-bit prefix and the high bit set.
            this.encodeInteger(headerIndex, 127, 128);
         } else if (headerNameIndex == -1) {
            // An unknown name is sent as a literal with incremental indexing, both name and value
            // as strings, and the header is then added to the table.
            this.out.writeByte(64);
            this.encodeString(name);
            this.encodeString(value);
            this.insert(header);
         } else {
            ByteData prefix = HeaderEntry.PSEUDO_PREFIX;
            // Pseudo-headers other than the target authority are sent without indexing
            if (name.rangeEquals(0, prefix, prefix.size()) && !DrawableUtils.areEqual(HeaderEntry.TARGET_AUTHORITY, name)) {
               this.encodeInteger(headerNameIndex, 15, 0);
               this.encodeString(value);
            } else {
               // Otherwise the indexed name uses a 6-bit prefix with the pattern 01, and the
               // header is added to the table.
               this.encodeInteger(headerNameIndex, 63, 64);
               this.encodeString(value);
               this.insert(header);
            }
         }
      }
   }

   /**
    * Writes an HPACK prefixed integer, with bits giving the flag bits above the prefix. Example
    * with mask 31 and value 1337: it writes 31, then writes 1306 as 7-bit groups with a
    * continuation bit, which gives 154 and then 10.
    */
   public final void encodeInteger(int value, int prefixMask, int bits) {
      SegmentedBuffer target = this.out;
      if (value < prefixMask) {
         target.writeByte(value | bits);
      } else {
         target.writeByte(prefixMask | bits);

         for (value -= prefixMask; value >= 128; value >>>= 7) {
            target.writeByte(value & 127 | 128);
         }

         target.writeByte(value);
      }
   }
}
