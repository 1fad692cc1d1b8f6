/*
 * On each layout change, copies the owner's icon drawing rect into the badge bounds and re-anchors
 * the badge on that icon.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class LayoutChangeBoundsListener implements View.OnLayoutChangeListener {
    public final BadgedItemView owner;

    public LayoutChangeBoundsListener(BadgedItemView owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        BadgeHostView itemView = this.owner;
        View iconView = itemView.iconView;
        // 0 is View.VISIBLE, so invisible or gone icons leave the badge untouched, as does a
        // missing badge.
        if (iconView.getVisibility() != 0) {
            return;
        }
        BadgeIndicator badge = itemView.badge;
        if (badge == null) {
            return;
        }
        Rect rect = new Rect();
        iconView.getDrawingRect(rect);
        badge.setBounds(rect);
        badge.updateAnchor(iconView, null);
    }
}
