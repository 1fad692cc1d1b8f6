/*
 * Coroutine continuation that resumes host.collect. invokeSuspend records the result, sets the
 * high bit of label and re-enters collect with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Flow owner0;
   public Object owner1;
   public Object owner2;
   public Object owner3;
   public Object savedState0;
   public Object result;
   public final Flow host;
   public int label;

   public ResultContinuation(Flow host, Continuation completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption for collect's state machine, so collect does
      // not start over.
      this.label |= Integer.MIN_VALUE;
      return this.host.collect(null, this);
   }

   // Callback-style completion (WrappedCallback): the value, or a FailureResult, goes on to resumeWith.
   public final void resume(Object value) {
      resumeWith(value);
   }
}
