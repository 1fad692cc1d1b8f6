/*
 * Binds a layout's close image to an ActionBarViewModel that can be swapped at any time. A
 * dirty-flag bitmask records pending work, and b() clears it and applies it; in practice this only
 * attaches the click listener, which forwards taps to the view model's onImageClick. setViewModel,
 * or n() with variable id 305, stores the model, notifies that id and calls k().
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;

public final class BellowActionBarBinding2 extends ShortNameViewDataBinding implements BindingClickHandler {

    public final AppCompatImageView closeImage;

    public final PositionClickListener mCallback;

    public ActionBarViewModel viewModel;

    public long mDirtyFlags;

    /**
     * Maps the bellow_actionbar id to index 2 of the array the constructor receives from i(...),
     * which is why views[2] is read as a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bellow_actionbar, 2);
    }

    @Override
    public final void b() {
        long j;
        // Flags are read and cleared under the lock, so a bit set concurrently by a setter is
        // either handled in this pass or left for the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2, set by markDirty during construction, installs the listener; bit 1 from
        // setViewModel needs no work here because onClick reads viewModel when the tap happens.
        if ((j & 2) != 0) {
            this.closeImage.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        // No observable fields are tracked, so every change notification is declined.
        return false;
    }

    public final void setViewModel(ActionBarViewModel actionBarViewModel) {
        this.viewModel = actionBarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(305);
        k();
    }

    public BellowActionBarBinding2(View view) {
        super(0, view, null);
        Object[] views = ShortNameViewDataBinding.i(view, 3, null, sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) views[2];
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[1];
        this.closeImage = appCompatImageView;
        // All bits are set at first; markDirty then replaces them with just 2.
        this.mDirtyFlags = -1L;
        appCompatImageView.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        m(view);
        this.mCallback = new PositionClickListener(this, 1);
        markDirty();
    }

    @Override
    public final void onClick(View view, int i) {
        ActionBarViewModel actionBarViewModel = this.viewModel;
        // A tap with no view model set is ignored.
        if (actionBarViewModel != null) {
            actionBarViewModel.onImageClick(view);
        }
    }

    @Override
    public final boolean n(int i, Object obj) {
        if (305 != i) {
            return false;
        }
        setViewModel((ActionBarViewModel) obj);
        return true;
    }

    public final void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        k();
    }
}
