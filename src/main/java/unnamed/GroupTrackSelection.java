/*
 * Holds a selection of tracks from one group. The constructor copies the chosen formats out of
 * group.d and sorts them with comparator f(1). It then records, for each sorted format, its index
 * in the group, so formats[i] and tracks[i] always describe the same track. The accessors read
 * these parallel arrays, and g and h return position 0. equals compares the group and the track
 * indices, and hashCode is computed once and cached. appendShares is a separate static helper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class GroupTrackSelection implements ag1 {
   public int hashCodeCache;
   public final int type;
   public final ns4 group;
   public final int trackCount;
   public final lq1[] formats;
   public final int[] tracks;

   public GroupTrackSelection(int type, ns4 group, int[] trackIndices) {
      this.type = type;
      // The track indices must be non-empty, and that condition is passed to ConfigurationFlag.g. Each index
      // must be a valid position in group.d.
      ConfigurationFlag.g(trackIndices.length > 0);
      lq1[] groupFormats = group.d;
      this.group = group;
      this.trackCount = trackIndices.length;
      this.formats = new lq1[this.trackCount];
      for (int i = 0; i < trackIndices.length; i++) {
         this.formats[i] = groupFormats[trackIndices[i]];
      }
      Arrays.sort(this.formats, new f(1));
      this.tracks = new int[this.trackCount];

      // Maps every sorted format back to its position in the group, or -1 if it is not there.
      for (int i = 0; i < this.trackCount; i++) {
         lq1 format = this.formats[i];
         int index = 0;
         // Formats are matched by reference. If the same index is passed twice, both sorted
         // entries are the same object and both map to its first index in the group.
         while (true) {
            if (index >= groupFormats.length) {
               index = -1;
               break;
            }
            if (format == groupFormats[index]) {
               break;
            }
            index++;
         }
         this.tracks[i] = index;
      }
      long[] times = new long[this.trackCount];
   }

   /**
    * Sums every value first, then gives list entry i a new x8 made from that total and values[i].
    * For values {2, 3}, the entries get (5, 2) and (5, 3). Null entries are skipped, and the list
    * must not be longer than values.
    */
   public static void appendShares(ArrayList list, long[] values) {
      long total = 0L;
      for (int i = 0; i < values.length; i++) {
         total += values[i];
      }
      for (int i = 0; i < list.size(); i++) {
         j92 entry = (n92) list.get(i);
         if (entry != null) {
            entry.a(new x8(total, values[i]));
         }
      }
   }

   private final void onStarted() {
   }

   private final void onStopped() {
   }

   private final void onSpeed(float speed) {
   }

   @Override
   public final ns4 a() {
      return this.group;
   }

   @Override
   public final void b(boolean flag) {
   }

   @Override
   public final lq1 c(int index) {
      return this.formats[index];
   }

   @Override
   public void d() {
      int currentType = this.type;
   }

   @Override
   public final int e(int index) {
      return this.tracks[index];
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null && getClass() == other.getClass()) {
         GroupTrackSelection selection = (GroupTrackSelection) other;
         if (this.group.equals(selection.group) && Arrays.equals(this.tracks, selection.tracks)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void f() {
      int currentType = this.type;
   }

   @Override
   public final int g() {
      return this.tracks[0];
   }

   @Override
   public final lq1 h() {
      return this.formats[0];
   }

   @Override
   public final int hashCode() {
      int cached = this.hashCodeCache;
      // Zero doubles as "not computed yet", so a hash that really is zero is recomputed on every
      // call.
      if (cached == 0) {
         int groupHash = System.identityHashCode(this.group) * 31;
         return this.hashCodeCache = Arrays.hashCode(this.tracks) + groupHash;
      }
      return cached;
   }

   @Override
   public void i(float speed) {
      int currentType = this.type;
   }

   @Override
   public final int l(int trackIndex) {
      // Linear search from a group track index to its position in this selection, or -1 when
      // absent. For example, tracks {4, 1} gives l(1) == 1.
      for (int i = 0; i < this.trackCount; i++) {
         if (this.tracks[i] == trackIndex) {
            return i;
         }
      }
      return -1;
   }

   @Override
   public final int length() {
      return this.tracks.length;
   }

   public final void start() {
   }

   public final void stop() {
   }

   public final void setSpeed(float speed) {
   }
}
