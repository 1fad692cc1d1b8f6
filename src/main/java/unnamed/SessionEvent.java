/*
 * Value object pairing session data with application info. Its event type is always SESSION_START
 * and is not stored, so the type only affects hashCode and toString.
 */
package unnamed;

public final class SessionEvent {
   public final g84 sessionData;
   public final tg applicationInfo;

   public SessionEvent(g84 sessionData, tg applicationInfo) {
      this.sessionData = sessionData;
      this.applicationInfo = applicationInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SessionEvent) {
            SessionEvent event = (SessionEvent) other;
            // The event type is not compared, since every instance has the same one.
            if (this.sessionData.equals(event.sessionData) && this.applicationInfo.equals(event.applicationInfo)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Computes ((typeHash * 31 + dataHash) * 31) + infoHash, the usual 31-based scheme over
      // type, data and info in that order.
      int eventTypeHash = be1.SESSION_START.hashCode() * 31;
      int dataHash = (this.sessionData.hashCode() + eventTypeHash) * 31;
      return this.applicationInfo.hashCode() + dataHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SessionEvent(eventType=");
      builder.append(be1.SESSION_START);
      builder.append(", sessionData=");
      builder.append(this.sessionData);
      builder.append(", applicationInfo=");
      builder.append(this.applicationInfo);
      builder.append(')');
      return builder.toString();
   }
}
