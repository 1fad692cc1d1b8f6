/*
 * Owns the settings for showing a menu beside an anchor view and builds the popup presenter for it
 * lazily. getPopup creates the presenter on first use, cascading on screens whose smaller side
 * reaches a resource width and single otherwise, and copies the current anchor, callback, modal
 * flag and gravity into it; later changes to those fields do not reach a popup already built.
 * showAt gets or builds the popup and shows it, and dismiss drops it so the next call builds a
 * fresh one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.tellavan.dating.R;

public class PopupMenuHelper {

    public View anchorView;
    public final boolean overlapAnchor;
    public final ContextMenuBuilder menu;
    public final Context context;
    public final int defStyleAttr;
    public final PopupDismissListener internalDismissListener;

    public PopupWindow.OnDismissListener dismissListener;
    public PopupMenuPresenter popup;
    public boolean modal;
    public int gravity;
    public MenuPresenterCallback presenterCallback;

    public PopupMenuHelper(Context context, ContextMenuBuilder menu, View anchorView, boolean overlapAnchor, int defStyleAttr, int defStyleRes) {
        // 8388611 is Gravity.START.
        gravity = 8388611;
        // Built once and given to every popup this helper creates.
        this.internalDismissListener = new PopupDismissListener(this);

        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overlapAnchor = overlapAnchor;
        this.defStyleAttr = defStyleAttr;
    }

    public final PopupMenuPresenter getPopup() {
        if (this.popup == null) {
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // The smaller of the real display width and height (1080x1920 gives 1080) is compared
            // with the minimum width for cascading menus.
            int min = Math.min(point.x, point.y);
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            // Cascading menus are only used on screens wide enough for them
            PopupMenuPresenter menuPopup = min >= dimensionPixelSize ? new CascadingPopupMenu(this.context, this.anchorView, this.defStyleAttr, this.overlapAnchor) : new SinglePopupMenu(this.context, this.menu, this.anchorView, this.defStyleAttr, this.overlapAnchor);
            menuPopup.addMenu(this.menu);
            menuPopup.setOnDismissListener(this.internalDismissListener);
            menuPopup.setAnchorView(this.anchorView);
            menuPopup.setPresenterCallback(this.presenterCallback);
            menuPopup.setModal(this.modal);
            menuPopup.setGravity(this.gravity);
            this.popup = menuPopup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        PopupMenuPresenter popup = this.popup;
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        // Clearing popup makes isShowing false and forces getPopup to build a new presenter next
        // time.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean adjustForInsets, boolean autoDismiss) {
        PopupMenuPresenter menuPopup = getPopup();
        menuPopup.setAutoDismiss(autoDismiss);
        if (adjustForInsets) {
            int gravity = this.gravity;
            View view = this.anchorView;
            int absoluteGravity = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection());
            // Masking with 7 keeps the horizontal gravity, and 5 is RIGHT after resolving layout
            // direction, so the menu is shifted left by the anchor width.
            if ((absoluteGravity & 7) == 5) {
                x -= view.getWidth();
            }
            menuPopup.setHorizontalOffset(x);
            menuPopup.setVerticalOffset(y);
            float f = this.context.getResources().getDisplayMetrics().density;
            // Half of 48dp in pixels; at density 2 it is 48, so the epicenter is a 96-pixel square
            // centered on (x, y).
            int i = (int) ((48.0f * f) / 2.0f);
            menuPopup.epicenterBounds = new Rect(x - i, y - i, x + i, y + i);
        }
        menuPopup.show();
    }
}
