package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's window on every layout pass and tells the host how far the soft
 * keyboard covers it. The keyboard counts as open once it covers more than 15% of the window.
 * While host is null (the screen is paused) nothing is passed on.
 */
public final class PanelSlideDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public PanelSlideHost host;
    public final View rootView;
    private final Rect visibleFrame = new Rect();

    public PanelSlideDispatcher(Activity activity) {
        this.host = (PanelSlideHost) activity;
        this.rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        PanelSlideHost current = host;
        if (current == null) {
            return;
        }
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int windowHeight = rootView.getRootView().getHeight();
        int keyboardHeight = Math.max(0, windowHeight - visibleFrame.bottom);
        current.onPanelSlide(keyboardHeight, keyboardHeight > windowHeight * 0.15f);
    }
}
