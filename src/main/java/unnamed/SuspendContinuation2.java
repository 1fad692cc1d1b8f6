package unnamed;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int stateFlags;
  public Object value;
  public final SuspendOwner owner;

  public SuspendContinuation2(SuspendOwner owner, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    // mark the continuation as resumed before handing it back to the owner
    this.stateFlags |= Integer.MIN_VALUE;
    return owner.call(null, this);
  }
}
