/*
 * Touch listener that, on each ACTION_UP, asks a dismiss callback to act on a target view and its
 * anchor. It then passes every event to the touch listener the anchor had at construction and
 * returns that listener's result, or false when there was none.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class PopupTouchListener implements View.OnTouchListener {
    public final DismissCallback dismissCallback;
    /**
     * Held weakly so this listener does not keep either view alive. Once either view is collected,
     * dismissal stops but events are still passed on.
     */
    public final WeakReference anchorRef;
    public final WeakReference targetRef;
    public final View.OnTouchListener delegateListener;

    public PopupTouchListener(DismissCallback dismissCallback, View target, View anchor) {
        this.dismissCallback = dismissCallback;
        this.anchorRef = new WeakReference<>(anchor);
        this.targetRef = new WeakReference<>(target);
        // Read once here, so a listener set on the anchor later is not called.
        this.delegateListener = TouchListeners.getTouchListener(anchor);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // These getClass() calls throw NullPointerException for a null view or event.
        view.getClass();
        event.getClass();
        View target = (View) this.targetRef.get();
        View anchor = (View) this.anchorRef.get();
        if (target != null && anchor != null && event.getAction() == MotionEvent.ACTION_UP) {
            this.dismissCallback.dismiss(target, anchor);
        }

        View.OnTouchListener delegate = this.delegateListener;
        boolean handled;
        if (delegate != null) {
            handled = delegate.onTouch(view, event);
        } else {
            handled = false;
        }

        return handled;
    }
}
