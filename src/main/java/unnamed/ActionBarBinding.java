/*
 * Binds an action bar of two image buttons and a title to an ActionBarViewModel. Setters record
 * pending work as dirty bits: 0x1 for a new view model and 0x2 for a full rebind. executeBindings
 * takes and clears those bits, rereads the title for either bit, and attaches click listeners only
 * on 0x2. Clicks come back through onClick with position 1 or 2 and go to the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;

public final class ActionBarBinding extends BaseBinding implements BindingClickHandler {
    public static final SparseIntArray sViewsWithIds;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.bellow_actionbar, 4);
        ActionBarBinding.sViewsWithIds.put(R.id.spWeight, 5);
    }
    
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final TextView titleTitle;
    public final PositionClickListener callback2;
    public final PositionClickListener callback1;
    /**
     * Every read and write happens inside synchronized(this); 0x1 marks a view model change, 0x2 a
     * full rebind.
     */
    public long dirtyFlags;
    public ActionBarViewModel viewModel;

    public ActionBarBinding(final View view) {
        super(0, view, null);
        // Slots: 0 is the root, 1 the first image, 2 the title, 3 the second image, and 4 and 5
        // the views mapped by id in sViewsWithIds.
        final Object[] bindings = mapBindings(view, 6, null, ActionBarBinding.sViewsWithIds);
        final LinearLayout bellowActionbar = (LinearLayout)bindings[4];
        final AppCompatImageView firstImage = (AppCompatImageView)bindings[1];
        final AppCompatImageView secondImage = (AppCompatImageView)bindings[3];
        final Space spWeight = (Space)bindings[5];
        final TextView titleTextView = (TextView)bindings[2];
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleTitle = titleTextView;
        this.dirtyFlags = -1L;
        this.firstImage.setTag((Object)null);
        this.secondImage.setTag((Object)null);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.titleTitle.setTag((Object)null);
        this.setRootTag(view);
        // Positions 2 and 1 let onClick tell the second image from the first.
        this.callback2 = new PositionClickListener(this, 2);
        this.callback1 = new PositionClickListener(this, 1);
        // Overwrites the -1 above with 0x2, so the first pass attaches the listeners and reads the
        // title.
        this.requestRebind();
    }

    /**
     * Position 1 passes the clicked view to onFirstImageClick and 2 calls onSecondImageClick; any
     * other position or a null model does nothing.
     */
    @Override
    public final void onClick(View view, int n) {
        final ActionBarViewModel viewModel;
        if (n != 1) {
            if (n == 2 && (viewModel = this.viewModel) != null) {
                viewModel.onSecondImageClick();
            }
        }
        else {
            final ActionBarViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.onFirstImageClick(view);
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Snapshot and clear happen in one locked step, so bits set during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = null;
        final ActionBarViewModel viewModel = this.viewModel;
        // Example: setting a model after the first pass leaves flags at 0x1, so the title is
        // reread but the listeners are not reattached.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            title = viewModel.getTitle();
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.firstImage.setOnClickListener(this.callback1);
            this.secondImage.setOnClickListener(this.callback2);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewUtils.setTextIfChanged(this.titleTitle, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (305 == n) {
            this.setViewModelValue((ActionBarViewModel)o);
            return true;
        }
        return false;
    }

    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.scheduleRebind();
    }

    public final void setViewModelValue(final ActionBarViewModel viewModelValue) {
        this.viewModel = viewModelValue;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(305);
        this.scheduleRebind();
    }
}
