/*
 * Metadata item holding an ICY stream title, a url and the raw metadata bytes. Applying it copies
 * only the title onto a MediaInfoBuilder, and equality, hashing and the string form are built
 * around the raw bytes.
 */
package unnamed;

import java.util.Arrays;

public final class IcyMetadata implements MetadataItem {
   public final byte[] rawMetadata;
   public final String title;
   public final String url;

   public IcyMetadata(String title, String url, byte[] rawMetadata) {
      this.rawMetadata = rawMetadata;
      this.title = title;
      this.url = url;
   }

   @Override
   public final void apply(MediaInfoBuilder builder) {
      String title = this.title;
      // A null title leaves whatever title the builder already has.
      if(title != null) {
         builder.title = title;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(other != null) {
         Class otherClass = other.getClass();
         if(IcyMetadata.class == otherClass) {
            IcyMetadata metadata = (IcyMetadata)other;
            // Equality rests on the raw bytes alone, so two items with the same bytes are equal
            // even when title or url differ.
            return Arrays.equals(rawMetadata, metadata.rawMetadata);
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(rawMetadata);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ICY: title=\"");
      builder.append(title);
      builder.append("\", url=\"");
      builder.append(url);
      builder.append("\", rawMetadata.length=\"");
      // Only the byte count is printed, not the bytes themselves.
      builder.append(rawMetadata.length);
      builder.append("\"");
      return builder.toString();
   }
}
