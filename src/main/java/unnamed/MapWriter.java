/*
 * Writes map entries from an iterator into a builder as "key : value" pairs, with both sides
 * formatted by the static ValueFormatter.format.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public abstract class MapWriter {
   public static final void appendEntries(StringBuilder builder, Iterator iterator, ValueFormatter formatter) throws IOException {
      if (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         builder.append(ValueFormatter.format(entry.getKey()));
         builder.append(" : ");
         builder.append(ValueFormatter.format(entry.getValue()));

         // The first entry is written before the loop so that ",\n  " goes only between entries;
         // an empty iterator appends nothing.
         while (iterator.hasNext()) {
            builder.append(",\n  ");
            Map.Entry nextEntry = (Map.Entry)iterator.next();
            builder.append(ValueFormatter.format(nextEntry.getKey()));
            builder.append(" : ");
            builder.append(ValueFormatter.format(nextEntry.getValue()));
         }
      }

   }
}
