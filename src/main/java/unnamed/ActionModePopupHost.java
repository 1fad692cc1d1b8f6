package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

/** Shows an action mode bar in a popup window, fading it in once the decor view is laid out. */
public final class ActionModePopupHost {
    public final PopupWindow popup;
    public final View modeView;
    public View decorView;
    public boolean decorInstalled;
    public ViewPropertyAnimatorCompat fadeAnimation;

    public ActionModePopupHost(PopupWindow popup, View modeView) {
        this.popup = popup;
        this.modeView = modeView;
    }
}
