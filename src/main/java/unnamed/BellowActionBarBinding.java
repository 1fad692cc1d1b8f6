/*
 * Binds a bar layout, holding a title text and an action icon, to a MenuListener. setVariable
 * stores the listener and marks dirty bit 1. executeBindings takes and clears the dirty bits under
 * the object lock, then sets the title from the listener and, on the first pass only, attaches the
 * click listener. Clicks on the icon arrive through PositionClickListener at onClick, which
 * forwards them to the current listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;

public final class BellowActionBarBinding extends ViewDataBinding implements BindingClickHandler {
    public static final SparseIntArray VIEW_ID_MAP;

    public final AppCompatImageView actionView;
    public final PositionClickListener clickListener;
    public long dirtyFlags;
    public MenuListener item;

    public final TextView titleView;

    @Override
    public final void onClick(View view, int i) {
        // Until a listener has been set, clicks are ignored.
        MenuListener menuListener = this.item;
        if (menuListener != null) {
            menuListener.onActionClick(view);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        // Reading and zeroing the flags in one locked step means a variable set during this pass
        // marks itself dirty again for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuListener menuListener = this.item;
        // With no listener the title is bound as null.
        if ((j & 3) == 0 || menuListener == null) {
            str = null;
        } else {
            str = menuListener.getTitle();
        }
        // Bit 2 is set only by the constructor, so the click listener is wired once.
        if ((j & 2) != 0) {
            this.actionView.setOnClickListener(this.clickListener);
        }
        if ((j & 3) != 0) {
            TextViewUtils.setTextIfChanged(this.titleView, str);
        }
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.bellow_actionbar, 3);
        VIEW_ID_MAP.put(R.id.spWeight, 4);
    }

    public BellowActionBarBinding(View view) {
        super(0, view, null);
        // Five slots: 0 to 2 are the root, the icon and the title; 3 and 4 are the ids listed in
        // VIEW_ID_MAP.
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, VIEW_ID_MAP);
        // Replaced by 2 once the views are wired, so the first pass binds both the title and the
        // click listener.
        this.dirtyFlags = -1;
        this.actionView = (AppCompatImageView) bindings[1];
        this.actionView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        Space space = (Space) bindings[4];
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (305 != i) {
            return false;
        }
        this.item = (MenuListener) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(305);
        requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
