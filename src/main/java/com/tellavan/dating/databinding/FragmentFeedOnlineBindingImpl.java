/*
 * Drives the online feed screen from a FeedOnlineViewModel and a toolbar handler: each rebind
 * loads the view model's user list into the grid and hands the handler to the included toolbar
 * binding. Setters and change callbacks only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears them. Observed slots differ from the plain feed binding:
 * 0 is the toolbar, 1 the user list and 2 the view model.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFeedOnlineBindingImpl extends FragmentFeedOnlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. The view in slot 1 holds the included taboo_toolbar
        // layout, whose binding is stored in slot 3, and slots 4 to 6 are views with plain ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"taboo_toolbar"},
            new int[] {3},
            new int[] {com.tellavan.dating.R.layout.taboo_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline, 4);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_empty_stub, 5);
        sViewsWithIds.put(com.tellavan.dating.R.id.prBarMain, 6);
    }
    /**
     * Each bit records pending work: 0x1 the toolbar binding changed, 0x2 the user list changed,
     * 0x4 the view model was replaced or changed as a whole, 0x8 the handler was replaced, and
     * 0x10 means everything. The constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentFeedOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeedOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.tellavan.dating.ui.view.customrecyclers.GridRecyclerView) bindings[2]
            );
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvFeedOnline.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without it, the grid and toolbar would get nothing until
        // a setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 256 and 282 are the ids this class also notifies from the two setters. Any other id is
        // ignored and reported with false.
        if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.fragment.feed.FeedOnlineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored but not registered for change callbacks, so only calling this setter
     * again sets bit 0x8.
     */
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tellavan.dating.ui.fragment.feed.FeedOnlineViewModel ViewModel) {
        // Observes the view model in slot 2, or stops observing for null, so that its property
        // changes arrive in onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserItems((androidx.databinding.ObservableArrayList<com.tellavan.dating.model.User>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.tellavan.dating.ui.fragment.feed.FeedOnlineViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding ilToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserItems(androidx.databinding.ObservableArrayList<com.tellavan.dating.model.User> ViewModelUserItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole view model. 267 sets 0x2, the same bit a change to the user list
     * sets, so the list is read again.
     */
    private boolean onChangeViewModel(com.tellavan.dating.ui.fragment.feed.FeedOnlineViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so bits set during this pass lead to another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.databinding.ObservableArrayList<com.tellavan.dating.model.User> viewModelUserItems = null;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        com.tellavan.dating.ui.fragment.feed.FeedOnlineViewModel viewModel = mViewModel;
        // Mask 0x16 covers 0x2, 0x4 and 0x10. For example, setViewModel sets 0x4, and 0x4 & 0x16 =
        // 0x4, so the list is read; a lone handler change gives 0x8 & 0x16 = 0.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userItems
                    viewModelUserItems = viewModel.getUserItems();
                }
                // Points slot 1 at the current list, or clears it when there is no view model, so
                // that later edits to the list set 0x2.
                updateRegistration(1, viewModelUserItems);
        }
        // Mask 0x18 covers 0x8 and 0x10. A toolbar-only change (0x1) hits neither mask and only
        // reaches executeBindingsOn below.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ilToolbar.setViewModel(toolbarHandler);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Given null when there is no view model.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setAdapterData(this.rvFeedOnline, viewModelUserItems);
        }
        executeBindingsOn(ilToolbar);
    }
}
