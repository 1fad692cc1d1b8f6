/*
 * Drives the feed screen from a FeedViewModel and a toolbar handler: each rebind loads the view
 * model's feed list into the grid and hands the handler to the included toolbar binding. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and runs only the steps whose masks they hit. Three observed slots
 * feed onFieldChange: 0 is the included toolbar, 1 the view model and 2 its feed list.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFeedBindingImpl extends FragmentFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. The view in slot 1 holds the included taboo_toolbar
        // layout, and that layout's binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"taboo_toolbar"},
            new int[] {3},
            new int[] {com.tellavan.dating.R.layout.taboo_toolbar});
        // Views with plain ids go to slots 4 to 6. Slots 0 to 2 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline, 4);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_empty_stub, 5);
        sViewsWithIds.put(com.tellavan.dating.R.id.prBarMain, 6);
    }
    /**
     * Each bit records pending work: 0x1 the toolbar binding changed, 0x2 the view model was
     * replaced or changed as a whole, 0x4 the feed list changed, 0x8 the handler was replaced, and
     * 0x10 means everything. The constructor's invalidateAll replaces the -1 start value with
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rvFeed.setTag(null);
        setRootTag(root);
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
        if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.fragment.feed.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored but not registered for change callbacks, so only a new call to this
     * setter sets bit 0x8.
     */
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tellavan.dating.ui.fragment.feed.FeedViewModel ViewModel) {
        // Moves observation in slot 1 to the new view model, or drops it for null, so that its
        // later property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
                return onChangeViewModel((com.tellavan.dating.ui.fragment.feed.FeedViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelFeedItems((androidx.databinding.ObservableArrayList<com.tellavan.dating.model.Feed>) object, fieldId);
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
    private boolean onChangeViewModel(com.tellavan.dating.ui.fragment.feed.FeedViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed. 77 sets the same 0x4 bit as a change to the
        // feed list itself, so in either case the list is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedItems(androidx.databinding.ObservableArrayList<com.tellavan.dating.model.Feed> ViewModelFeedItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        com.tellavan.dating.ui.fragment.feed.FeedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.tellavan.dating.model.Feed> viewModelFeedItems = null;
        // Mask 0x16 covers 0x2, 0x4 and 0x10. For example, setViewModel sets 0x2, and 0x2 & 0x16 =
        // 0x2, so the list is read; a lone setToolbarHandler gives 0x8 & 0x16 = 0, so the grid is
        // left alone.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.feedItems
                    viewModelFeedItems = viewModel.getFeedItems();
                }
                // Points slot 2 at the current list, or clears it when there is no view model, so
                // edits to the list set 0x4.
                updateRegistration(2, viewModelFeedItems);
        }
        // Mask 0x18 covers 0x8 and 0x10. A change from the toolbar binding sets only 0x1, which
        // hits neither mask, so that pass only runs the toolbar's own bindings.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ilToolbar.setViewModel(toolbarHandler);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setAdapterData(this.rvFeed, viewModelFeedItems);
        }
        // Runs the toolbar's pending bindings after this pass, so they include the handler just
        // handed to it.
        executeBindingsOn(ilToolbar);
    }
}
