/*
 * Binds the toolbar_profile_self layout to a ToolbarHandler held as viewModel: the title follows
 * the handler, and a click on the edit icon goes to its onEditClick. The root background and the
 * visibility of an inner view come from the current user held by the DataKeeper singleton. They
 * are read only on a full refresh (dirty bit 0x2). setViewModel marks 0x1, which refreshes only
 * the title, so a change of current user shows only after invalidateAll.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.data.orm.DataKeeper;

public class ToolbarProfileSelfBindingImpl extends ToolbarProfileSelfBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bellow_actionbar, 4);
        // bellow_actionbar and profileSelf have ids but no expressions, and take slots 4 and 5.
        sViewsWithIds.put(R.id.profileSelf, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private final android.view.View.OnClickListener mEditCallback;

    public ToolbarProfileSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root LinearLayout, 1 title, 2 edit icon, 3 the plain View whose visibility
        // is bound, 4 and 5 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarProfileSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.ivEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Held here because its visibility is bound, and it is not one of the base class's public
        // fields.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mEditCallback = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Sets mDirtyFlags to 0x2, so the first pass reads the current user and sets the
        // background, the visibility and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both the 0x2 mask for the user-based views and listener and the 0x3
                // mask for the title.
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
        // 282: viewModel
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 matches only 0x3, so the DataKeeper lookups are skipped.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            if ((dirtyFlags & 0x2L) != 0) {
                // Records in the local copy whether there is a current user: 0x20 when
                // getUserSelf() is null, 0x10 otherwise.
                if (DataKeeper.getInstance().getUserSelf() == null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                // The null test must come first, so that the short circuit keeps isMan() from
                // running on a missing user. No user counts like a man here and sets 0x8; a user
                // for whom isMan() is false sets 0x4.
                if (DataKeeper.getInstance().getUserSelf() == null
                        || DataKeeper.getInstance().getUserSelf().isMan()) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The title is read on a new handler (0x1) and on a full refresh (0x2), and a null handler
        // writes a null title.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivEdit.setOnClickListener(mEditCallback);
            // unknown or male users get the profile background, the others the gradient one
            ViewBindingAdapter.setBackground(this.mboundView0, AppCompatResources.getDrawable(this.mboundView0.getContext(),
                    DataKeeper.getInstance().getUserSelf() == null || DataKeeper.getInstance().getUserSelf().isMan()
                    ? R.drawable.taboo_toolbar_profile_back
                    : R.drawable.taboo_toolbar_back_gradient));
            // Passes true when there is no current user, otherwise isMan(). A user for whom
            // isMan() is false thus passes false, the same case that gets the gradient background.
            GeneralBindingsAdapters.setVisibility(this.mboundView3,
                    DataKeeper.getInstance().getUserSelf() == null ? true
                    : DataKeeper.getInstance().getUserSelf().isMan());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no handler set, an edit click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEditClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): userSelf == null || userSelf.isMan() == false
        flag 3 (0x8L): userSelf == null || userSelf.isMan() == true
        flag 4 (0x10L): userSelf == null == false
        flag 5 (0x20L): userSelf == null == true
    */
}
