/*
 * Binds an action bar layout to an ActionBarViewModel and forwards taps on its left and right
 * images to the view model's onClick. Two position listeners are built once in the constructor and
 * attached by b() when bit 0x2 of mDirtyFlags is set. invalidateAll and setViewModel set flag bits
 * under the object's lock, b() reads and clears them together, and f() reports whether any bit is
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;

public final class ActionBarBinding2 extends ShortNameViewDataBinding implements BindingClickHandler {
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public long mDirtyFlags;

    public ActionBarViewModel viewModel;
    public final PositionClickListener firstClickListener;
    public final PositionClickListener secondClickListener;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 lies past the indices 0 to 2 that the constructor reads.
        sViewsWithIds.put(R.id.bellow_actionbar, 3);
    }

    public ActionBarBinding2(View root) {
        this(root, ShortNameViewDataBinding.i(root, 4, null, sViewsWithIds));
    }

    private ActionBarBinding2(View root, Object[] bindings) {
        super(0, root, null);
        this.leftIcon = ((AppCompatImageView) bindings[1]);
        this.rightIcon = ((AppCompatImageView) bindings[2]);
        mDirtyFlags = -1L;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        m(root);
        // The numbers 1 and 2 match the cases in onClick; b() attaches the first listener to
        // leftIcon and the second to rightIcon.
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object objectObject) {
        return false;
    }

    @Override
    public final boolean n(int variableId, Object variable) {
        // Only variable id 305 is accepted, and its value must be an ActionBarViewModel or the
        // cast throws; any other id returns false.
        if (305 == variableId) {
            setViewModel((ActionBarViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(ActionBarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x1 only: flags 0 become 1, so f() reports pending work, yet b() attaches
            // nothing because 1 & 2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(305);
        k();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a bit set in the meantime is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            this.leftIcon.setOnClickListener(this.firstClickListener);
            this.rightIcon.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onClick(View v, int onClickListeneronClick) {
        switch (onClickListeneronClick) {
            case 1: {
                // Both positions call the same view model method with the tapped view; a null view
                // model makes the tap a no-op.
                ActionBarViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.onClick(v);
                }
                break;
            }
            case 2: {
                ActionBarViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.onClick(v);
                }
                break;
            }
        }
    }
}
