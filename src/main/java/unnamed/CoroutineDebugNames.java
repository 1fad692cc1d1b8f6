/*
 * Static setup that works out debug names once, at class load. It builds a synthetic stack frame
 * named after CoroutineBoundary and looks up the canonical names of two classes. Each lookup falls
 * back to a fixed string when it throws.
 */
package unnamed;

public abstract class CoroutineDebugNames {
    public static final int NO_FLAGS = 0;

    static {
        Exception exception = new Exception();
        Object object;
        String string = CoroutineBoundary.class.getSimpleName();
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        // The frame copies the file and line of element 0 of a fresh exception's stack, which is
        // this static initializer.
        new StackTraceElement("_COROUTINE." + string, "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object object2 = null;
        try {
            object = kotlin.coroutines.jvm.internal.BaseContinuationImpl.class.getCanonicalName();
        }
        catch (Throwable throwable) {
            object = kotlin.ResultKt.createFailure(throwable);
        }
        // A lookup that threw was turned into a failure value, so a non-null exception here
        // selects the literal name.
        if (Results.exceptionOrNull((Object)object) != null) {
            object = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        try {
            object2 = CoroutineDebugNames.class.getCanonicalName();
        }
        catch (Throwable throwable) {
            object2 = kotlin.ResultKt.createFailure(throwable);
        }
        if (Results.exceptionOrNull((Object)object2) != null) {
            object2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
    }
}
