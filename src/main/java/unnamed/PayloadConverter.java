package unnamed;

/**
 * Turns a pending payload into the value its receiver takes: a Throwable becomes a failed kotlin
 * Result (as ResultSink receivers expect), any other payload is the successful value itself.
 */
public final class PayloadConverter {
    private PayloadConverter() {
    }

    public static Object convert(Object payload) {
        if (payload instanceof Throwable) {
            return kotlin.ResultKt.createFailure((Throwable) payload);
        }
        return payload;
    }
}
