package unnamed;

import android.util.Log;

import java.io.IOException;

/**
 * Shared throw helpers: each one throws the exception its name states, with the given message.
 * An instance is an Rx consumer of the application's start, picked by type: 18 is the global Rx
 * error handler, 19 takes the startup task's result, 20 its failure. None rethrows.
 */
public final class ThrowHelpers implements io.reactivex.functions.Consumer {
    public final int type;

    private ThrowHelpers() {
        this.type = 0;
    }

    public ThrowHelpers(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object value) {
        switch (this.type) {
            case 19:
                return;
            default:
                Log.w("BaseApplication", "Rx error", (Throwable) value);
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWithMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failMissing(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportFailedCondition(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void f(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void wrapIOException(IOException e) {
        throw new RuntimeException(e);
    }
}
