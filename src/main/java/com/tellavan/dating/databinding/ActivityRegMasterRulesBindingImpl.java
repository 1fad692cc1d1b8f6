/*
 * Binds the registration rules screen: it captures a root FrameLayout and a text view, wires three
 * included child layouts (background, toolbar, next button) and shows or hides them from a
 * nullable Boolean registration flag. It also passes a toolbar handler into the included toolbar.
 * Setters record a dirty bit under the object lock and request a rebind. executeBindings later
 * snapshots and clears those bits, applies only the affected view updates, then runs each child
 * binding. The children are registered as contained bindings, so their changes come back through
 * onFieldChange and mark this binding pending too.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRegMasterRulesBindingImpl extends ActivityRegMasterRulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 the bound text view, and 2 to 4 the included
        // layouts placed inside the root (slot 0); the id-only views below take slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"lay_background", "taboo_toolbar", "next_btn_layout"},
            new int[] {2, 3, 4},
            new int[] {com.tellavan.dating.R.layout.lay_background, com.tellavan.dating.R.layout.taboo_toolbar,
                com.tellavan.dating.R.layout.next_btn_layout});
        // Views that need only an id lookup and carry no expressions map to slots 5 and 6, so
        // mapBindings can fill them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.ivBackIcon, 5);
        sViewsWithIds.put(com.tellavan.dating.R.id.tvGreetings, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityRegMasterRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegMasterRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: one observed slot per included binding, numbered 0
        // toolbar, 1 background and 2 next button, as onFieldChange expects.
        super(bindingComponent, root, 3
            , (unnamed.LayBackgroundBinding) bindings[2]
            , (com.tellavan.dating.databinding.NextBtnLayoutBinding) bindings[4]
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registering each child makes it report changes back to this binding.
        setContainedBinding(this.ilBack);
        setContainedBinding(this.ilNext);
        setContainedBinding(this.ilToolbar);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The mapping tag is cleared once the view has been captured into its field.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; executeBindings combines it with each variable
                // bit (0x28, 0x30), so a full refresh reruns every expression.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated as well, otherwise their views would keep stale values after a
        // full refresh.
        ilBack.invalidateAll();
        ilToolbar.invalidateAll();
        ilNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because executeBindings runs the children as part of
        // this binding.
        if (ilBack.hasPendingBindings()) {
            return true;
        }
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        if (ilNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 124 and 256 select isRegistration and toolbarHandler; any other id leaves state
        // untouched and returns false.
        if (124 == variableId) {
            setIsRegistration((java.lang.Boolean) variable);
        }
        else if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRegistration(@Nullable java.lang.Boolean IsRegistration) {
        this.mIsRegistration = IsRegistration;
        synchronized(this) {
            // Bit 0x8 tracks isRegistration; it is set under the lock so executeBindings cannot
            // clear it halfway through an update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            // Bit 0x10 tracks toolbarHandler and is tested together with the full-refresh bit as
            // 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is pushed to each child, so they observe with the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ilBack.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
        ilNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot order behind the 3 passed to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIlBack((unnamed.LayBackgroundBinding) object, fieldId);
            case 2 :
                return onChangeIlNext((com.tellavan.dating.databinding.NextBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding ilToolbar, int fieldId) {
        // fieldId 0 means the whole child changed; the bit marks this binding pending, and
        // returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlBack(unnamed.LayBackgroundBinding ilBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlNext(com.tellavan.dating.databinding.NextBtnLayoutBinding ilNext, int fieldId) {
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
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so every expression below sees the same values.
        java.lang.Boolean isRegistration = mIsRegistration;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        // safeUnbox(isRegistration) ? View.VISIBLE : View.GONE
        int IsRegistrationBooleanViewVISIBLEViewGONE = 0;
        // safeUnbox(isRegistration) ? View.GONE : View.VISIBLE
        int IsRegistrationBooleanViewGONEViewVISIBLE = 0;

        // 0x28 matches when isRegistration changed or everything is invalid; safeUnbox turns null
        // into false. Example: setIsRegistration(true) sets 0x8, so the next button and the text
        // view become VISIBLE and the toolbar GONE; null or false gives the reverse.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean isRegistration_boolean = androidx.databinding.ViewDataBinding.safeUnbox(isRegistration);
            if((dirtyFlags & 0x28L) != 0) {
                if(isRegistration_boolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                IsRegistrationBooleanViewVISIBLEViewGONE = ((isRegistration_boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                IsRegistrationBooleanViewGONEViewVISIBLE = ((isRegistration_boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x28L) != 0) {
            this.ilNext.getRoot().setVisibility(IsRegistrationBooleanViewVISIBLEViewGONE);
            this.ilToolbar.getRoot().setVisibility(IsRegistrationBooleanViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(IsRegistrationBooleanViewVISIBLEViewGONE);
        }
        // 0x30 matches when toolbarHandler changed or on a full refresh; the handler is handed to
        // the included toolbar as its view model.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ilToolbar.setViewModel(toolbarHandler);
        }
        // Children run last, after this binding has set their root visibility and view model.
        executeBindingsOn(ilBack);
        executeBindingsOn(ilToolbar);
        executeBindingsOn(ilNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
