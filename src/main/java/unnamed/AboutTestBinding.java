/*
 * Binds a layout whose root holds two included layouts, a background and a toolbar, plus a slider
 * list, page-number text and progress bar, and passes the test model's toolbar handler into the
 * toolbar binding. Pending work is kept as bits in dirtyFlags, which are only read or changed
 * under a lock on this. setTestModel and onFieldChange set bits, and executeBindings takes and
 * clears them, then flushes both includes. The constructor marks everything dirty and requests the
 * first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.IAboutTestViewModel;
import com.tellavan.dating.ui.view.customrecyclers.HorizontalRecyclerView;
import com.tellavan.dating.databinding.TabooToolbarBinding;

public final class AboutTestBinding extends BindingBase {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;
    public ActionBarViewModel testModel;
    public IAboutTestViewModel viewModel;
    public final LayBackgroundBinding layoutBackground;
    public final TabooToolbarBinding toolbar;
    public final TextView pageNumber;
    public final ProgressBar progressBar;
    public final HorizontalRecyclerView sliderList;
    public long dirtyFlags;

    static {
        IncludedLayouts includes = INCLUDES;
        int backgroundLayout = R.layout.lay_background;
        int toolbarLayout = R.layout.taboo_toolbar;
        // Slot 0 is the root, the background binding goes to slot 1 and the toolbar binding to
        // slot 2, and VIEW_IDS places the plain views in slots 3 to 5.
        includes.setIncludes(0, new String[]{"lay_background", "taboo_toolbar"}, new int[]{1, 2}, new int[]{backgroundLayout, toolbarLayout});
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.rv_sliders, 3);
        VIEW_IDS.put(R.id.pageNumber, 4);
        VIEW_IDS.put(R.id.prBarMain, 5);
    }

    public AboutTestBinding(View view) {
        super(2, view, null);
        Object[] bindings = BindingBase.mapBindings(view, 6, INCLUDES, VIEW_IDS);
        Object background = bindings[1];
        LayBackgroundBinding layBackgroundBinding = (LayBackgroundBinding) background;
        Object toolbarView = bindings[2];
        this.layoutBackground = layBackgroundBinding;
        this.toolbar = (TabooToolbarBinding) toolbarView;
        this.pageNumber = (TextView) bindings[4];
        this.progressBar = (ProgressBar) bindings[5];
        this.sliderList = (HorizontalRecyclerView) bindings[3];
        this.dirtyFlags = -1;
        LayBackgroundBinding backgroundBinding = this.layoutBackground;
        if (backgroundBinding != null) {
            backgroundBinding.containingBinding = this;
        }
        TabooToolbarBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.containingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 16 on its own marks the first full bind, which executeBindings catches through
            // mask 20, so the toolbar gets its model even while testModel is still null.
            this.dirtyFlags = 16;
        }
        this.layoutBackground.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing under the lock means a bit that another thread sets after this point
        // is kept for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TabooToolbarBinding toolbarBinding = this.toolbar;
        ActionBarViewModel model = this.testModel;
        // Mask 20 is bits 16 and 4, the first bind or a new testModel. Flags 4 gives 4 & 20 = 4
        // and pushes the model, while flags 1 or 2 from an include gives 0 and skips it.
        if ((flags & 20) != 0) {
            toolbarBinding.setViewModel(model == null ? null : model.asToolbarHandler());
        }
        this.layoutBackground.executePendingBindings();
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutBackground.hasPendingBindings() || this.toolbar.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Local field 0 is the toolbar include and 1 is the background. Only field id 0 sets a
        // bit, 1 or 2 respectively, and returns true.
        if (localFieldId == 0) {
            TabooToolbarBinding toolbarBinding5 = (TabooToolbarBinding) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            LayBackgroundBinding layBackgroundBinding = (LayBackgroundBinding) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Id 276 goes through setTestModel and a rebind, id 305 only stores viewModel and sets no
        // bit, and other ids return false.
        if (276 == variableId) {
            setTestModel((ActionBarViewModel) obj);
            return true;
        } else if (305 != variableId) {
            return false;
        } else {
            this.viewModel = (IAboutTestViewModel) obj;
            return true;
        }
    }

    public final void setTestModel(ActionBarViewModel actionBarViewModel) {
        this.testModel = actionBarViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }
}
