/*
 * Adapts Android's OnBackAnimationCallback to a BackHandlerCallback, wrapping each platform
 * BackEvent in a BackProgressEvent before forwarding it. Start, progress and cancel events are
 * forwarded only while the owning dispatcher's currentCallback is non-null, but invoke is
 * forwarded unconditionally.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/**
 * We wrap the {@link BackHandlerCallback} in a custom {@link OnBackAnimationCallback}.
 */
public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final BackInvokeDispatcher owner;
    public final BackHandlerCallback delegate;

    public BackCallbackAdapter(BackInvokeDispatcher owner, BackHandlerCallback delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    public final void onBackCancelled() {
        if (this.owner.currentCallback != null) this.delegate.onCancelled();
    }

    public final void onBackInvoked() {
        this.delegate.onInvoked();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (this.owner.currentCallback != null) {
            // A new wrapper is built for each event, so the delegate never receives the platform
            // BackEvent itself.
            BackProgressEvent progressEvent = new BackProgressEvent(backEvent);
            this.delegate.onProgressed(progressEvent);
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
        if (this.owner.currentCallback != null) {
            BackProgressEvent progressEvent = new BackProgressEvent(backEvent);
            this.delegate.onStarted(progressEvent);
        }
    }
}
