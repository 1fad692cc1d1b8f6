package unnamed;

import android.view.View;

import java.util.ArrayList;

/** A menu whose submenus open as further popups beside it; showingMenus lists the open levels. */
public class CascadingPopup {
    public final ArrayList<MenuPopupInfo> showingMenus = new ArrayList<>();
    public View shownAnchorView;

    public boolean isShowing() {
        return !this.showingMenus.isEmpty() && this.showingMenus.get(0).window.isShowing();
    }

    /** Closes every level, innermost first. */
    public void dismiss() {
        for (int i = this.showingMenus.size() - 1; i >= 0; i--) {
            ListPopup window = this.showingMenus.get(i).window;
            if (window.isShowing()) {
                window.dismiss();
            }
        }
        this.showingMenus.clear();
    }
}
