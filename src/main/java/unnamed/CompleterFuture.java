package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** The future a completer resolves; failing it also runs the completer's hooks. */
public final class CompleterFuture extends AbstractFuture<Object> {
    public final ResultConsumer completer;

    public CompleterFuture(ResultConsumer completer) {
        this.completer = completer;
    }

    @Override
    public boolean set(Object value) {
        boolean changed = super.set(value);
        runHooks();
        return changed;
    }

    @Override
    public boolean setException(Throwable throwable) {
        boolean changed = super.setException(throwable);
        runHooks();
        return changed;
    }

    private void runHooks() {
        if (this.completer.hooks instanceof CompletionHooks) {
            ((CompletionHooks) this.completer.hooks).runAll();
        }
    }
}
