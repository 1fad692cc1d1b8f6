/*
 * Runnable that reports one analytics event for its owner's player, choosing the event code by the
 * kind its constructor sets. Four constructor overloads fix the kind to 0, 3, 4 or 6 according to
 * their parameter types, and one takes the kind as an argument.
 */
package unnamed;

public final class EventDispatchRunnable implements Runnable {
   public final int kind;
   public final EventDispatcher owner;

   public EventDispatchRunnable(EventDispatcher owner, int value, long time) {
      kind = 3;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int currentKind = this.kind;
      EventDispatcher dispatcher = this.owner;
      // Kinds 0, 1, 2, 5 and the default use readingEventTime, while kinds 3 and 4 use the event
      // time of the period queue's reading period. Kind 6 and any other unlisted value fall to the
      // default and send 1017; for example the (owner, long, int) overload sets kind 4 and sends
      // 1021.
      switch (currentKind) {
         case 0:
         PlayerListener listener = dispatcher.listener;
         String name = PlayerInfo.name;
         AnalyticsHub analytics = listener.player.analytics;
         analytics.sendEvent(analytics.readingEventTime(), 1016, new ListenerAction(5));
         break;
         case 1:
         listener = dispatcher.listener;
         name = PlayerInfo.name;
         analytics = listener.player.analytics;
         analytics.sendEvent(analytics.readingEventTime(), 1030, new BundleConverter(17));
         break;
         case 2:
         listener = dispatcher.listener;
         name = PlayerInfo.name;
         analytics = listener.player.analytics;
         analytics.sendEvent(analytics.readingEventTime(), 1019, new BundleConverter(23));
         break;
         case 3:
         listener = dispatcher.listener;
         name = PlayerInfo.name;
         analytics = listener.player.analytics;
         analytics.sendEvent(analytics.eventTimeFor((MediaPeriodId) analytics.periodQueue.readingPeriod), 1018, new ListenerAction(11));
         break;
         case 4:
         listener = dispatcher.listener;
         name = PlayerInfo.name;
         analytics = listener.player.analytics;
         analytics.sendEvent(analytics.eventTimeFor((MediaPeriodId) analytics.periodQueue.readingPeriod), 1021, new ListenerAction(13));
         break;
         case 5:
         listener = dispatcher.listener;
         name = PlayerInfo.name;
         analytics = listener.player.analytics;
         analytics.sendEvent(analytics.readingEventTime(), 1015, new ListenerAction(20));
         break;
         default:
         listener = dispatcher.listener;
         name = PlayerInfo.name;
         analytics = listener.player.analytics;
         analytics.sendEvent(analytics.readingEventTime(), 1017, new ListenerAction(17));
      }
   }

   public EventDispatchRunnable(EventDispatcher owner, long time, int value) {
      kind = 4;
      this.owner = owner;
   }

   public EventDispatchRunnable(EventDispatcher owner, MediaFormatInfo format, DecoderEvaluation evaluation) {
      kind = 6;
      this.owner = owner;
   }

   /**
    * The only overload whose kind comes from its argument: values 0 to 5 select their case, and
    * any other value, including a negative one, takes the default branch.
    */
   public EventDispatchRunnable(EventDispatcher owner, Object value, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   public EventDispatchRunnable(EventDispatcher owner, String name, long time, long duration) {
      kind = 0;
      this.owner = owner;
   }
}
