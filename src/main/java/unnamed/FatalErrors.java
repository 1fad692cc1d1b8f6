package unnamed;

import io.reactivex.exceptions.Exceptions;

/**
 * Rethrows errors that must never be swallowed (VirtualMachineError, ThreadDeath, LinkageError)
 * before a caller turns a failure into an ordinary error result.
 */
public final class FatalErrors {

    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void rethrowIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
