/*
 * Watches one stream for a timeout. On timeout it cancels the stream and asks the connection to
 * send a ping, and throwIfTimedOut turns an expired watch into a SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTimeoutTask extends TimeoutWatcher {
   public final FramedStream connection;

   public PingTimeoutTask(FramedStream stream) {
      this.connection = stream;
   }

   @Override
   public final void timedOut() {
      this.connection.closeLater(StreamErrorCode.CANCEL);
      Connection2 owner = this.connection.connection;
      // Sends a ping unless an earlier one is still waiting for its pong
      synchronized (owner) {
         long pongsReceived = owner.pongsReceived;
         long pingsSent = owner.pingsSent;
         if (pongsReceived < pingsSent) {
            return;
         }

         owner.pingsSent = pingsSent + 1L;
         // The pong is due within one second, counted in System.nanoTime units.
         owner.pongDeadline = System.nanoTime() + 1000000000L;
      }

      // The ping is queued on the connection's writer queue outside the lock, under a task name
      // that ends in " ping".
      TaskScheduler.execute(owner.writerQueue, Analytics.concat(new StringBuilder(), owner.name, " ping"), new ConnectionTask(0, owner));
   }

   public final void throwIfTimedOut() throws SocketTimeoutException {
      if (this.exit()) {
         throw new SocketTimeoutException("timeout");
      }
   }
}
