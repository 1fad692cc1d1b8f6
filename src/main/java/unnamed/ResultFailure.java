/*
 * Holds a failure's throwable together with a volatile handled flag stored as 1 or 0. The flag's
 * field offset is looked up once through Unsafe, so that code can reach the field directly by
 * offset.
 */
package unnamed;

/** Representation for a failure. */
public class ResultFailure {
	public static final long HANDLED_OFFSET;
	public final Throwable throwable;
	private volatile int _handled$volatile;

	static {
		try {
			// The field is looked up by its string name, so renaming _handled$volatile makes class
			// initialization fail.
			HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ResultFailure.class.getDeclaredField("_handled$volatile"));
		} catch (Throwable thrown) {
			// sneakyThrow rethrows the lookup failure as it is, even a checked exception, without
			// wrapping it.
			throw sneakyThrow(thrown);
		}
	}

	public ResultFailure(Throwable throwable, boolean handled) {
		this.throwable = throwable;
		// A handled failure starts at 1 and an unhandled one at 0.
		_handled$volatile = handled ? 1 : 0;
	}

	@Override
	public final String toString() {
		// Output is the simple name from DebugStrings followed by the throwable in square
		// brackets.
		return new StringBuilder(DebugStrings.simpleName(this)).append('[').append(throwable).append(']').toString();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
