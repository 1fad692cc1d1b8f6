package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ResultSource owner0;
   public ResultScope owner1;
   public ResultCollector owner2;
   public ResultHandle owner3;
   public Object savedState0;
   public Object result;
   public final ResultSource host;
   public int label;

   public ResultContinuation(ResultSource host, Continuation completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.host.collect(null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
