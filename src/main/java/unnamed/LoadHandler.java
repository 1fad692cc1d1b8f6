/*
 * Handles messages for a request queue when mode is 0 and passes each message to the default
 * Handler behavior in any other mode; the callback constructor always uses mode 2. For a finished
 * task (what 1) it clears the queue's pending or current slot. It delivers the result only if the
 * task is still pending and the queue is not stopped, and it counts down the task's latch in every
 * case.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

public class LoadHandler extends Handler {
   public final int mode;

   public LoadHandler(Looper looper, int mode) {
      super(looper);
      this.mode = mode;
      switch(this.mode) {
      case 1:
         Looper.getMainLooper();
         break;
      case 2:
         Looper.getMainLooper();
      default:
      }
   }

   public LoadHandler(Looper looper, Callback callback) {
      super(looper, callback);
      this.mode = 2;
   }

   @Override
   public void handleMessage(Message msg) {
      switch(this.mode) {
      case 0:
         RequestMessage messageObj = (RequestMessage)msg.obj;
         int what = msg.what;
         if (what != 1) {
            if (what == 2) {
               RequestTask task = messageObj.task;
            }
         } else {
            // A finished task posted its result
            RequestTask task = messageObj.task;
            Object result = messageObj.args[0];
            // A cancelled task never delivers; if it was still current, its queue slot is cleared
            // and released.
            if (task.cancelled.get()) {
               CountDownLatch latch = task.latch;
               try {
                  RequestQueue queue = task.queue;
                  if (queue.current == task) {
                     SystemClock.uptimeMillis();
                     queue.current = null;
                     queue.release();
                  }
               } finally {
                  // Counting down in finally wakes threads waiting on the latch even if releasing
                  // throws.
                  latch.countDown();
               }
            } else {
               try {
                  RequestQueue queue = task.queue;
                  if (queue.pending != task) {
                     if (queue.current == task) {
                        SystemClock.uptimeMillis();
                        queue.current = null;
                        queue.release();
                     }
                  } else if (!queue.stopped) {
                     SystemClock.uptimeMillis();
                     queue.pending = null;
                     ResultCallback callback = queue.callback;
                     if (callback != null) {
                        // deliverMain is used when this handler runs on the main looper, deliver
                        // otherwise.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                           callback.deliverMain(result);
                        } else {
                           callback.deliver(result);
                        }
                     }
                  }
               } finally {
                  task.latch.countDown();
               }
            }

            // Reached only when neither branch threw.
            task.state = 3;
         }
         return;
      default:
         super.handleMessage(msg);
      }
   }
}
