/*
 * Type 0 looks up a weakly held owner and, if it still exists, submits a task to its executor. Any
 * other type decrements source.X under the source's lock, closes the source once the count reaches
 * zero while Y is set, and then passes the item to source.d0. That listener is read inside the
 * lock but called outside it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ResultCallbackAdapter implements pq1 {
   public final int type;
   public final Object target;

   public ResultCallbackAdapter(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void a(qq1 item) {
      switch (this.type) {
      case 0: {
         a82 owner = (a82) ((WeakReference) ((z72) this.target).c0).get();
         if (owner != null) {
            owner.r0.execute(new ms0(21, owner));
         }
         return;
      }
      default: {
         o70 source = (o70) this.target;
         cn4 listener;
         synchronized (source.Z) {
            int remaining = --source.X;
            if (source.Y && remaining == 0) {
               source.close();
            }
            listener = (cn4) source.d0;
         }
         if (listener != null) {
            listener.a(item);
         }
         return;
      }
      }
   }
}
