/*
 * Concrete binding for fragment_chat that tracks changes in a bit set of dirty flags and pushes
 * its two variables into the included toolbar and input-panel bindings. Setters and change
 * callbacks from the included bindings set a flag and request a rebind. executeBindings then takes
 * and clears the flags under the object lock, forwards only the variables whose flag or the
 * full-invalidate flag is set, and runs pending bindings on both children. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the two included bindings.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.inputpanel.PanelViewModel;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 to 2 hold the root and the two containers, 3 and 4 the included bindings,
        // and 5 and 6 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The container at slot 1 gets taboo_toolbar, whose binding goes in slot 3; the container
        // at slot 2 gets input_panel_layout, whose binding goes in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"taboo_toolbar"},
            new int[] {3},
            new int[] {R.layout.taboo_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"input_panel_layout"},
            new int[] {4},
            new int[] {R.layout.input_panel_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.apCpBtnScrollToEnd, 6);
    }
    // views
    @NonNull
    private final com.tellavan.dating.ui.view.FixedFrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root using these two tables and fills a seven-element array, which
        // the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.tellavan.dating.databinding.InputPanelLayoutBinding) bindings[4]
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (com.tellavan.dating.ui.view.FixedFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering each included binding routes its changes to onFieldChange, under local id 0
        // for the toolbar and 1 for the input panel.
        setContainedBinding(this.ilInputPanel);
        setContainedBinding(this.ilToolbar);
        setRootTag(root);
        // Starts with a full rebind, so both variables reach the children on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 is the full-invalidate bit, and both masks in
                // executeBindings (0x14 and 0x18) include it.
                mDirtyFlags = 0x10L;
        }
        ilToolbar.invalidateAll();
        ilInputPanel.invalidateAll();
        requestRebind();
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
        if (ilInputPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 109 selects the input model and 256 the toolbar handler, the same ids their setters
        // report to notifyPropertyChanged; any other id returns false.
        if (109 == variableId) {
            setInputModel((com.tellavan.dating.ui.view.inputpanel.PanelViewModel) variable);
        }
        else if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInputModel(@Nullable com.tellavan.dating.ui.view.inputpanel.PanelViewModel InputModel) {
        this.mInputModel = InputModel;
        synchronized(this) {
            // ORed, so bits set by earlier setters stay pending until executeBindings takes them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so they share the parent's lifecycle.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
        ilInputPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIlInputPanel((com.tellavan.dating.databinding.InputPanelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(TabooToolbarBinding IlToolbar, int fieldId) {
        // Only field id 0 sets a flag; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlInputPanel(InputPanelLayoutBinding IlInputPanel, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means a flag set after this point starts a
            // fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PanelViewModel inputModel = mInputModel;
        ToolbarHandler toolbarHandler = mToolbarHandler;
        // Example: after only setToolbarHandler the flags are 0x8. 0x8 & 0x18 is nonzero, so the
        // toolbar gets the handler, while 0x8 & 0x14 is 0, so the input panel is skipped. After
        // invalidateAll, the 0x10 bit passes both tests.
        long dirtyFlagsToolbarHandler = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x14L) != 0) {

            this.ilInputPanel.setViewModel(inputModel);
        }
        if ((dirtyFlagsToolbarHandler) != 0) {

            this.ilToolbar.setViewModel(toolbarHandler);
        }
        // The children run after their variables are set, so their own bindings see the new
        // values.
        executeBindingsOn(ilToolbar);
        executeBindingsOn(ilInputPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): ilInputPanel
        flag 2 (0x4L): inputModel
        flag 3 (0x8L): toolbarHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
