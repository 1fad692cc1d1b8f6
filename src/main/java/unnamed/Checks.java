package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

/**
 * Shared throw helpers: each method raises the exception its callers expect at a failed check,
 * so the calling code stays short. Callers that must return a value add their own return after
 * the call.
 */
public final class Checks {

    private Checks() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new RuntimeException(message);
    }

    public static void failEmpty() {
        throw new NoSuchElementException("Queue is empty.");
    }

    public static void failWith(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        throw new IllegalArgumentException(sb.toString());
    }

    public static void failWithMessage(String message) {
        throw new NullPointerException(message);
    }

    public static void failWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void throwStateError() {
        throw new IllegalStateException("Not in application's main thread");
    }

    public static void throwStateErrorSimple() {
        throw new IllegalStateException();
    }

    public static void appendSuffix(String suffix, StringBuilder builder) {
        builder.append(suffix);
        throw new IllegalStateException(builder.toString());
    }

    public static void unexpectedState() {
        throw new IllegalStateException();
    }

    public static void unreachable() {
        throw new IllegalArgumentException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void failNoElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void reportNull() {
        throw new NullPointerException();
    }

    public static void notNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void capacityOverflow() {
        throw new IllegalStateException("Capacity overflow");
    }

    /** Warns that an option is set that this configuration ignores. */
    public static void verify() {
        Log.w("Checks", "Session processor is set but not supported here");
    }
}
