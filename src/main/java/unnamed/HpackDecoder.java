/*
 * Decodes HPACK pieces from a buffered source: prefix-coded integers, string literals that may be
 * Huffman coded, and lookups in the static and dynamic header tables. The dynamic table array
 * fills from its end toward its start. headIndex is the next free slot, the newest entry sits at
 * headIndex + 1 and the oldest at the last slot. insertEntry evicts from the old end to stay
 * within maxTableSize and doubles the array when it runs out of slots.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackDecoder {
   public int maxTableSize = 4096;
   public final ArrayList headerEntries = new ArrayList();
   public final BufferedStreamSource source;
   public HeaderEntry[] dynamicTable;
   public int headIndex;
   public int tableSize;
   public int entryCount;

   public HpackDecoder(StreamSource source) {
      this.source = new BufferedStreamSource(source);
      this.dynamicTable = new HeaderEntry[8];
      this.headIndex = this.dynamicTable.length - 1;
   }

   public final int evict(int extraKey) {
      int removed = 0;
      if (extraKey > 0) {
         // Walks from the oldest entry toward newer ones until at least extraKey bytes are freed;
         // with tableSize 4000, maxTableSize 4096 and a 200-byte entry coming, extraKey is 104 and
         // entries are dropped until their sizes add up to 104 or more.
         for(int i = this.dynamicTable.length - 1; i >= this.headIndex && extraKey > 0; --i) {
            extraKey -= this.dynamicTable[i].size;
            this.tableSize -= this.dynamicTable[i].size;
            --this.entryCount;
            ++removed;
         }

         System.arraycopy(this.dynamicTable, this.headIndex + 1, this.dynamicTable, this.headIndex + 1 + removed, this.entryCount);
         this.headIndex += removed;
      }

      return removed;
   }

   public final Defaults4 getHeader(int index) throws IOException {
      Defaults4 inner;
      if (index >= 0 && index <= HpackStaticTable.staticTable.length - 1) {
         inner = HpackStaticTable.staticTable[index].name;
      } else {
         // Indexes past the static table count from the newest dynamic entry, so an index equal to
         // the static table length maps to slot headIndex + 1.
         int dynamicTableIndex = this.headIndex + 1 + (index - HpackStaticTable.staticTable.length);
         if (dynamicTableIndex < 0 || dynamicTableIndex >= this.dynamicTable.length) {
            throw new IOException("Header index too large " + (index + 1));
         }

         inner = this.dynamicTable[dynamicTableIndex].name;
      }

      return inner;
   }

   public final void insertEntry(HeaderEntry fxArgs) {
      this.headerEntries.add(fxArgs);
      int nextKey;
      // An entry bigger than the whole budget empties the table instead of being stored.
      if (fxArgs.size > this.maxTableSize) {
         Arrays.fill(this.dynamicTable, 0, this.dynamicTable.length, null);
         this.headIndex = this.dynamicTable.length - 1;
         this.entryCount = 0;
         this.tableSize = 0;
      } else {
         nextKey = this.tableSize + fxArgs.size - this.maxTableSize;
         this.evict(nextKey);
         if (this.entryCount + 1 > this.dynamicTable.length) {
            HeaderEntry[] doubled = new HeaderEntry[this.dynamicTable.length * 2];
            // The old entries go into the upper half: growing from 8 to 16 slots puts them in
            // slots 8 to 15, and headIndex becomes 7.
            System.arraycopy(this.dynamicTable, 0, doubled, this.dynamicTable.length, this.dynamicTable.length);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTable = doubled;
         }

         nextKey = this.headIndex--;
         this.dynamicTable[nextKey] = fxArgs;
         ++this.entryCount;
         this.tableSize += fxArgs.size;
      }

   }

   public final Defaults4 readString() {
      byte firstByte = this.source.readByte();
      byte[] bytes = ByteUtil.bytes;
      boolean isHuffmanEncoded;
      Defaults4 value;
      // The high bit of the first byte flags Huffman coding; readInt then masks that bit off with
      // the 7-bit prefix.
      if ((firstByte & 0x80) == 128) {
         isHuffmanEncoded = true;
      } else {
         isHuffmanEncoded = false;
      }

      long len = this.readInt(firstByte & 255, 127);
      if (isHuffmanEncoded) {
         SegmentedBuffer out = new SegmentedBuffer();
         HuffmanNode node = HuffmanTable.root;
         HuffmanNode root = HuffmanTable.root;
         int bits = 0;
         int accumulator = 0;

         for(long n = 0L; n < len; ++n) {
            bits = bits << 8 | this.source.readByte() & 255;
            accumulator += 8;

            // Walk the Huffman tree one byte at a time while whole bytes are buffered
            while(accumulator >= 8) {
               // The top eight buffered bits pick a child. An inner node consumes all eight bits,
               // while a leaf consumes only its own bit count and decoding restarts at the root.
               node = ((HuffmanNode[]) node.children)[bits >>> accumulator - 8 & 255];
               if (node.children != null) {
                  accumulator -= 8;
               } else {
                  out.write(node.symbol);
                  accumulator -= node.bits;
                  node = root;
               }
            }
         }

         // Decode the remaining bits that don't fill a whole byte
         while(accumulator > 0) {
            // Left-aligns the leftover bits in a byte; reaching an inner node, or a code longer
            // than the bits that remain, is taken as padding and ends decoding.
            node = ((HuffmanNode[]) node.children)[bits << 8 - accumulator & 255];
            if (node.children != null || node.bits > accumulator) {
               break;
            }

            out.write(node.symbol);
            accumulator -= node.bits;
            node = root;
         }

         long size = out.size;
         value = out.readByteString(size);
      } else {
         value = this.source.readByteString(len);
      }

      return value;
   }

   public final int readInt(int firstByte, int prefixMask) {
      int result;
      int shift;
      int b;
      // A prefix below its all-ones mask is the whole value; otherwise each continuation byte adds
      // 7 bits, lowest group first. With mask 31, prefix 31 and bytes 0x9A 0x0A, the result is 31
      // + 26 = 57, then 57 + (10 << 7) = 1337.
      if ((firstByte & prefixMask) < prefixMask) {
         result = firstByte & prefixMask;
      } else {
         for(shift = 0; true; shift += 7) {
            b = this.source.readByte() & 255;
            byte[] bytes = ByteUtil.bytes;
            if ((b & 128) == 0) {
               break;
            }

            prefixMask += (b & 127) << shift;
         }

         result = prefixMask + (b << shift);
      }

      return result;
   }
}
