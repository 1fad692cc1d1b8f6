package unnamed;

import java.util.Objects;

/**
 * The error end of a background job whose failure is only logged; kind tells the call sites apart.
 */
public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        Objects.toString(error);
    }
}
