/*
 * Immutable pair of a timeUs value and a position with value equality on both fields; ZERO is the
 * shared pair of zeros.
 */
package unnamed;

public final class TimePosition {
   public static final TimePosition ZERO = new TimePosition(0L, 0L);
   public final long position;
   public final long timeUs;

   public TimePosition(long timeUs, long position) {
      this.timeUs = timeUs;
      this.position = position;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && TimePosition.class == other.getClass()) {
         TimePosition that = (TimePosition)other;
         return this.timeUs == that.timeUs && this.position == that.position;
      } else {
         return false;
      }
   }

   /**
    * Each long is truncated to int before combining, so timeUs 1 and position 2 give 31 + 2 = 33.
    */
   @Override
   public final int hashCode() {
      return (int)this.timeUs * 31 + (int)this.position;
   }

   @Override
   public final String toString() {
      return TextUtil.concat(new StringBuilder("[timeUs=").append(this.timeUs).append(", position="), this.position, "]");
   }
}
