/*
 * Concrete binding for the final verification layout that turns the isMan flag into two images.
 * setIsMan stores the value, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it loads a male
 * or female example picture and a man or woman stub avatar, then hands both to
 * GeneralBindingsAdapters.setImageViewResource. The other mapped views are only stored and never
 * updated here.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ActivityVerificationFinalBindingImpl extends ActivityVerificationFinalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 14 are found by id. Slots 1 and 2 are the two image views that
        // executeBindings updates, and they are found through their binding tags rather than by
        // id. Slot 0 is the root.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.cv_photo_main, 5);
        sViewsWithIds.put(R.id.pb_main_photo, 6);
        sViewsWithIds.put(R.id.iv_photo_main, 7);
        sViewsWithIds.put(R.id.cv_photo_example, 8);
        sViewsWithIds.put(R.id.tv_verification_title, 9);
        sViewsWithIds.put(R.id.tv_verification_text, 10);
        sViewsWithIds.put(R.id.btn_retake_photo, 11);
        sViewsWithIds.put(R.id.btn_verify, 12);
        sViewsWithIds.put(R.id.prBarMain, 13);
        sViewsWithIds.put(R.id.ib_close, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVerificationFinalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indexes 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationFinalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, once they are mapped.
        this.ivPhotoExample.setTag(null);
        this.ivPhotoStub.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings apply drawables even if setIsMan is never
        // called. With mIsMan still false, that pass shows the female example and the woman stub.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 120 is the same id that setIsMan reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false. A null value for id 120 throws when it
        // is unboxed to boolean.
        if (120 == variableId) {
            setIsMan((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMan(boolean IsMan) {
        // The field is written before the flag bit is set under the lock, so a pass that sees bit
        // 0x1 also reads the new value.
        this.mIsMan = IsMan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, while the images follow only when the
        // requested executeBindings runs.
        notifyPropertyChanged(120);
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
            // Copying and zeroing together under the lock means a setIsMan call during this pass
            // sets its bit in the fresh field and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMan = mIsMan;
        android.graphics.drawable.Drawable photoExampleDrawable = null;
        android.graphics.drawable.Drawable photoStubDrawable = null;

        // Example: after setIsMan(true) the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // pic_verify_photo_male and stub_man_avatar are loaded. With no bits set, both drawables
        // stay null and neither adapter call runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isMan) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        
                if (isMan) {
                    // Each drawable is resolved with the context of the view that will show it,
                    // through AppCompatResources.
                    photoExampleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPhotoExample.getContext(), R.drawable.pic_verify_photo_male);
                }
                else {
                    photoExampleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPhotoExample.getContext(), R.drawable.pic_verify_photo_female);
                }
                if (isMan) {
                    photoStubDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPhotoStub.getContext(), R.drawable.stub_man_avatar);
                }
                else {
                    photoStubDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPhotoStub.getContext(), R.drawable.stub_woman_avatar);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivPhotoExample, photoExampleDrawable);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivPhotoStub, photoStubDrawable);
        }
    }
    // dirty flag: 0x1L isMan changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
