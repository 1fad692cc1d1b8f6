/*
 * Turns a capture-use bit mask into readable names: bit 4 becomes IMAGE_CAPTURE, bit 1 PREVIEW and
 * bit 2 VIDEO_CAPTURE, always in that order, and other bits are ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class CaptureFlagNames {
   public static String flagsToString(int flags) {
      ArrayList names = new ArrayList<>();
      if((flags & 4) != 0) {
         names.add("IMAGE_CAPTURE");
      }

      if((flags & 1) != 0) {
         names.add("PREVIEW");
      }

      if((flags & 2) != 0) {
         names.add("VIDEO_CAPTURE");
      }

      StringBuilder builder = new StringBuilder();
      Iterator iterator = names.iterator();
      if(iterator.hasNext()) {
         // A separator goes only between names, so flags 5 (4|1) give "IMAGE_CAPTURE|PREVIEW" and
         // flags 0 give an empty string.
         while(true) {
            builder.append((CharSequence)iterator.next());
            if(!iterator.hasNext()) {
               break;
            }

            builder.append("|");
         }
      }

      return builder.toString();
   }
}
