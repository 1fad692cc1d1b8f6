package unnamed;

/**
 * Base type that exposes a single Throwable through getError.
 */
public abstract class ThrowableHolder {
    public abstract Throwable getError();
}
