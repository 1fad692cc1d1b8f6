/*
 * Continuation for owner.run: on resume it stores the value, sets label's top bit, and calls run
 * again with itself.
 */
package unnamed;

public final class SuspendResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final SuspendOwner owner;
	public int label;
	public Object eventLoop;

	public SuspendResultContinuation2(SuspendOwner eventLoopParam, zn0 frame) {
		super(frame);
		this.owner = eventLoopParam;
	}

	@Override
	public final Object invokeSuspend(Object o) {
		this.eventLoop = o;
		label |= Integer.MIN_VALUE;
		return owner.run(null, this);
	}
}
