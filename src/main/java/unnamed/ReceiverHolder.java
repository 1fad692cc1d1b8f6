package unnamed;

import android.os.Bundle;

import java.util.function.Consumer;

/** Keeps a receiver's settings and hands each parsed broadcast to its consumer. */
public final class ReceiverHolder {
    public Object config;
    public Object wrapper;
    public Consumer<Bundle> consumer;

    public void dispatch(Bundle parsed) {
        if (consumer != null) {
            consumer.accept(parsed);
        }
    }
}
