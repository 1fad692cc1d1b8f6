/*
 * Coroutine completion that resumes its continuation in place while handling thread context
 * elements. A context and the value needed to restore it are saved as a pair in a ThreadLocal.
 * resumeWith first restores and clears any saved pair, then installs the continuation's context,
 * resumes it, and restores the earlier state unless an undispatched completion reports that its
 * state was already consumed. The constructor adds UndispatchedMarker to the context only when it
 * is absent.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ThreadLocalContext extends ScopedCoroutine {

	public final ThreadLocal contextHolder;
	private volatile boolean threadLocalIsSet;

	/**
	 * Always clears the holder. It returns false only when a pair was saved here and has since
	 * been removed, as resumeWith does, and returns true otherwise.
	 */
	public final boolean restoreContext() {
		boolean valueSet = (threadLocalIsSet && contextHolder.get() == null);
		contextHolder.remove();
		return !valueSet;
	}

	public final void setContext(CoroutineContext context, Object oldValue) {
		// The flag is set first, so resumeWith and restoreContext know to look in the holder for
		// the saved pair.
		threadLocalIsSet = true;
		contextHolder.set(new KeyValuePair(context, oldValue));
	}

	@Override
	public final void resumeWith(Object obj) {
		if (threadLocalIsSet) {
			KeyValuePair ve = ((KeyValuePair) contextHolder.get());
			if (ve != null) {
				ContextOps.restoreThreadContext(((CoroutineContext) ve.first), ve.second);
			}
			contextHolder.remove();
		}

		Object result = ArrayCopier.recoverResult(obj);
		kotlin.coroutines.Continuation continuation = uCont;
		CoroutineContext context = continuation.getContext();
		Object oldValue = ContextOps.updateThreadContext(context, null);

		// An undispatched completion is looked up only when the context has thread elements. It
		// may be null, and null leads to the direct restore below.
		ThreadLocalContext newCtx = (oldValue != ContextOps.NO_THREAD_ELEMENTS) ? CoroutineUtils.updateUndispatchedCompletion(continuation, context, oldValue) : null;
		try {
			uCont.resumeWith(result);
		} finally {
			// Restores here unless newCtx reports that its own saved state was already consumed.
			if (newCtx == null || newCtx.restoreContext()) {
				ContextOps.restoreThreadContext(context, oldValue);
			}
		}
	}

	public ThreadLocalContext(kotlin.coroutines.Continuation continuation, CoroutineContext context) {
		super(continuation, context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context);
		contextHolder = new ThreadLocal<>();
		// Without a CoroutineDispatcher interceptor, the thread context is captured now and saved for a
		// later restore.
		if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
			// updateThreadContext returns the previous thread state. That state is restored at
			// once and saved with the context, so resumeWith can restore it again on the thread
			// that resumes.
			Object dbNull = ContextOps.updateThreadContext(context, null);
			ContextOps.restoreThreadContext(context, dbNull);
			setContext(context, dbNull);
		}
	}
}
