/*
 * Binds a layout with one clickable image to an ActionBarViewModel, sending image clicks to the
 * model's onClick. A long of dirty bits records what changed: setViewModel sets bit 1 and
 * invalidateAll sets bit 2. b() wires the click listener only when bit 2 is present. onClick reads
 * the viewModel field at click time, so swapping models needs no rewiring.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;

public final class BellowActionbarBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The id 1 given here comes back as i in onClick, which ignores it because only one view
     * reports clicks.
     */
    public final PositionClickListener callback;
    public final AppCompatImageView imageView;
    public long dirtyFlags;
    public ActionBarViewModel viewModel;

    static {
        sViewsWithIds.put(R.id.bellow_actionbar, 2);
    }

    public BellowActionbarBinding(View view) {
        Object[] bindings = ShortNameViewDataBinding.i(view, 3, null, sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        AppCompatImageView view2 = (AppCompatImageView) bindings[1];
        super(0, view, null);
        this.imageView = view2;
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with 2, so the first b() attaches the listener.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        m(view);
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int i) {
        ActionBarViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick(view);
        }
    }

    // Applies pending bindings; the click listener is set on a full rebind.
    @Override
    public final void b() {
        long flags;
        // The flags are read and cleared under the object's lock, so a bit set by another thread
        // cannot be lost between the read and the reset.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: invalidateAll followed by setViewModel leaves flags 3, and 3 & 2 is 2, so the
        // listener is set; a later setViewModel alone leaves 1 and skips this block.
        if ((flags & 2) != 0) {
            this.imageView.setOnClickListener(this.callback);
        }
    }

    // Whether bindings are pending.
    @Override
    public final boolean f() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }

    // Sets a binding variable by its id.
    @Override
    public final boolean n(int i, Object obj) {
        if (305 != i) {
            return false;
        }
        setViewModel((ActionBarViewModel) obj);
        return true;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        k();
    }

    public final void setViewModel(ActionBarViewModel actionBarViewModel) {
        this.viewModel = actionBarViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(305);
        k();
    }
}
