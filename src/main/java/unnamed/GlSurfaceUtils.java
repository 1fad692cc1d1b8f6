package unnamed;

/** State checks of the GL surface renderer. */
public final class GlSurfaceUtils {
    private GlSurfaceUtils() {
    }

    public static void checkState(boolean state, boolean expected) {
        if (state != expected) {
            throw new IllegalStateException("Unexpected surface state");
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkInitializedOrThrow(boolean initialized, boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkGlThreadOrThrow(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Not in GL thread");
        }
    }
}
