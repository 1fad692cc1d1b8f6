package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** A spinner's drop-down list; visibleRect receives the anchor's visible area on screen. */
public class DropdownPopup extends ListPopup {
    public final View anchorView;
    public final Rect visibleRect = new Rect();

    public DropdownPopup(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
        setAnchorView(anchorView);
    }

    /** Sizes the list to the anchor's width before it is shown. */
    public void prepareLayout() {
        setContentWidth(Math.max(this.anchorView.getWidth(), this.visibleRect.width()));
    }
}
