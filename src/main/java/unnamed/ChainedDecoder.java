package unnamed;

/**
 * Continuation frame for a suspending execute call. invokeSuspend stores the resumed result, sets
 * the high bit of label so that execute sees this frame as resuming, and then re-enters
 * owner.execute with this same frame.
 */
public final class ChainedDecoder extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {

	public SuspendingCall call;
	public Object result;
	public int label;
	public final SuspendingCall owner;

	public ChainedDecoder(SuspendingCall expr, kotlin.coroutines.jvm.internal.BaseContinuationImpl bc) {
		super(bc);
		owner = expr;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= 0x80000000;
		return owner.execute(this);
	}
}
