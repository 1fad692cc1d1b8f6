/*
 * Connects the views of the toolbar_try_vip_main layout to a ToolbarHandler view model and
 * forwards menu-icon clicks to it. The constructor maps the views, creates one click listener with
 * source id 1 and calls invalidateAll, so the first executeBindings pass attaches that listener to
 * ivMenu. Dirty-flag state is shared by every method here and is read and written only under the
 * instance lock. setViewModel only stores the handler. The click path reads the stored handler
 * each time a click arrives.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public class ToolbarTryVipMainBindingImpl extends ToolbarTryVipMainBinding   implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes binding slot 0 and ivMenu takes slot 1. bellow_actionbar is placed at
        // slot 2 by its id, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bellow_actionbar, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Made once with source id 1; the number comes back as sourceId in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback18;

    public ToolbarTryVipMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarTryVipMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.ivMenu.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll runs, so the listener already exists when the first binding
        // pass attaches it.
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending view-model bit is dropped and only the
                // listener-attach bit 0x2 stays.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id the view model is registered under is accepted. Any other id returns false
        // and leaves the binding unchanged.
        if (282 == variableId) {
            setViewModel((ToolbarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed. executeBindings only acts on 0x2, so this bit alone
            // does not re-attach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set during this pass survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarHandler vm = mViewModel;
        // True after construction or invalidateAll. The listener never changes, so it is attached
        // again only then.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivMenu.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ToolbarHandler vm = mViewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The handler is read once into a local, so it cannot become null between the check and
        // the call. With no handler set, the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onMenuClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
