/*
 * Concrete binding for the rejected photo layout: it maps twelve views from the inflated tree, and
 * only the root and the next button carry binding tags. It sets the button's text from the
 * isPhotoChosen flag. setIsPhotoChosen stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags; if 0x1 or the invalidate-all bit 0x2 is set, it
 * picks a string resource and applies it. There are no observable fields, so onFieldChange never
 * marks anything.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ActivityRejectedPhotoBindingImpl extends ActivityRejectedPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here; slots 2 to 11 are id-only views, while slot 1, the button, is
        // found through its binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_reject_title, 2);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_reject_text, 3);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_reject_rules, 4);
        sViewsWithIds.put(com.tellavan.dating.R.id.flPhotoRect, 5);
        sViewsWithIds.put(com.tellavan.dating.R.id.psIvAvatar, 6);
        sViewsWithIds.put(com.tellavan.dating.R.id.imgBtnDelete, 7);
        sViewsWithIds.put(com.tellavan.dating.R.id.ivUploadPhoto, 8);
        sViewsWithIds.put(com.tellavan.dating.R.id.prBarProgress, 9);
        sViewsWithIds.put(com.tellavan.dating.R.id.flFrame, 10);
        sViewsWithIds.put(com.tellavan.dating.R.id.ib_close, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRejectedPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 the root, 1 the button, and 2 to 11 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRejectedPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the button and the root carried binding tags, so only those two are cleared.
        this.btnNext.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with 0x1 it forms the 0x3 mask tested in
                // executeBindings.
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
        // 123 selects isPhotoChosen, and the Boolean is unboxed when passed to the primitive
        // setter; any other id returns false.
        if (123 == variableId) {
            setIsPhotoChosen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPhotoChosen(boolean IsPhotoChosen) {
        this.mIsPhotoChosen = IsPhotoChosen;
        synchronized(this) {
            // Bit 0x1 marks the label dirty; it is set under the lock so executeBindings cannot
            // clear it mid-update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step lets a setter call made during this pass survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPhotoChosen = mIsPhotoChosen;
        java.lang.String isPhotoChosenBtnLabel = null;
        // Example: after setIsPhotoChosen(true) the flags hold 0x1, the 0x3 mask matches and the
        // button reads R.string.next; after a full invalidate alone (0x2), the default false gives
        // R.string.rejected_photo_add.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isPhotoChosen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // "next" once a photo is chosen, otherwise the "add photo" label
                isPhotoChosenBtnLabel = ((isPhotoChosen) ? (btnNext.getResources().getString(R.string.next)) : (btnNext.getResources().getString(R.string.rejected_photo_add)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when the label was recomputed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, isPhotoChosenBtnLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
