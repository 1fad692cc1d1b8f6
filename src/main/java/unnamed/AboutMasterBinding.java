/*
 * Binds an observable presenter to a ViewPager2, a back button and a progress bar: setVariable and
 * onFieldChange record changes as bits in dirtyFlags, and executeBindings takes and clears those
 * bits, updating only the affected views. Bit 1 is the whole model, 2 the step list (field 252), 4
 * the current step (field 17), 8 the progress (field 254) and 16 the initial pass.
 */
package unnamed;

import com.tellavan.dating.ui.adapter.base.IListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterActivity;

import java.util.ArrayList;

public final class AboutMasterBinding extends BindingBase implements BindingClickHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ProgressBar progressBar;
    public final AppCompatImageView backButton;
    public final ViewPager2 pager;
    public AboutMasterPresenter model;
    public final PositionClickListener clickListener;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.ll_toolbar, 4);
        VIEW_IDS.put(R.id.fl_toolbar, 5);
        VIEW_IDS.put(R.id.prBarMain, 6);
    }

    public AboutMasterBinding(View view) {
        super(1, view, null);
        // Slot 0 is read as the root FrameLayout, slots 1 to 3 as the pager, back button and
        // progress bar, and slots 4 to 6 as the ids registered in VIEW_IDS.
        Object[] views = BindingBase.mapViews(view, 7, null, VIEW_IDS);
        FrameLayout toolbarFrame = (FrameLayout) views[5];
        LinearLayout toolbarLayout = (LinearLayout) views[4];
        ProgressBar mainProgressBar = (ProgressBar) views[6];
        this.progressBar = (ProgressBar) views[3];
        this.backButton = (AppCompatImageView) views[2];
        this.pager = (ViewPager2) views[1];
        this.progressBar.setTag(null);
        this.backButton.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        this.pager.setTag(null);
        setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // Every mask in executeBindings includes 16, so the first pass attaches the click
            // listener and refreshes all views, using null, false and 0 when no model is set yet.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // With no model or no presenter the click is ignored; a presenter of any other type makes
        // the cast throw ClassCastException.
        ObservableViewModel containerFragment = this.model;
        if (containerFragment != null) {
            FaceToFaceSearchCallback presenter = containerFragment.presenter;
            if (presenter != null) {
                ((AboutMasterActivity) presenter).goToPreviousSlide();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean z;
        ArrayList arrayList;
        RecyclerView.Adapter adapter;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are updated sets
            // bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutMasterPresenter viewModel = this.model;
        int i = 0;
        if ((dirty & 31) != 0) {
            // 19 is 16|2|1, 21 is 16|4|1 and 25 is 16|8|1. A change to field 17 makes dirty 4: 4 &
            // 21 is nonzero, so visibility is recomputed, while 4 & 19 and 4 & 25 are zero, so the
            // pager and progress bar are left untouched.
            if ((dirty & 19) == 0 || viewModel == null) {
                arrayList = null;
            } else {
                arrayList = viewModel.steps;
            }
            if ((dirty & 21) == 0 || viewModel == null) {
                z = false;
            } else {
                // The back button shows on every step except YOU_IN.
                z = viewModel.currentStep != AboutMasterPage.YOU_IN;
            }
            if ((dirty & 25) != 0 && viewModel != null) {
                i = viewModel.progress;
            }
        } else {
            z = false;
            arrayList = null;
        }
        if ((dirty & 25) != 0) {
            this.progressBar.setProgress(i);
        }
        if ((dirty & 16) != 0) {
            this.backButton.setOnClickListener(this.clickListener);
        }
        if ((dirty & 21) != 0) {
            ViewBindings.setVisibleOrGone(this.backButton, z);
        }
        // Items reach the pager only if its adapter implements IListAdapter; otherwise they are
        // dropped.
        if ((dirty & 19) != 0 && (adapter = this.pager.getAdapter()) instanceof IListAdapter) {
            ((IListAdapter) adapter).setData(arrayList);
        }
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
        // i is the observed slot, and only slot 0 is handled, which is the model registered by
        // setVariable. i2 is the field id, with 0 meaning the whole object; unknown ids return
        // false and leave dirtyFlags unchanged.
        if (i != 0) {
            return false;
        }
        AboutMasterPresenter aboutMasterPresenter = (AboutMasterPresenter) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i2 == 252) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i2 == 17) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i2 != 254) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id other than 305 is rejected and nothing is stored.
        if (305 != i) {
            return false;
        }
        AboutMasterPresenter viewModel = (AboutMasterPresenter) obj;
        observeVariable(0, viewModel);
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(305);
        requestRebind();
        return true;
    }
}
