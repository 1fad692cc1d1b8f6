/*
 * Concrete binding for the take-photo verification layout, with a FrameLayout root, that maps
 * isMan to a single image. setIsMan stores the flag, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock. When either bit was
 * set, it loads the male or female example picture and passes it to
 * GeneralBindingsAdapters.setImageViewResource for ivPhotoExample.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ActivityVerificationTakePhotoBindingImpl extends ActivityVerificationTakePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 are found by id. Slot 1 is the example image that executeBindings updates,
        // found through its binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.cv_photo, 3);
        sViewsWithIds.put(R.id.tv_verification_title, 4);
        sViewsWithIds.put(R.id.tv_verification_text, 5);
        sViewsWithIds.put(R.id.btn_take_photo, 6);
        sViewsWithIds.put(R.id.prBarMain, 7);
        sViewsWithIds.put(R.id.ib_close, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityVerificationTakePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Drops the binding tags once mapBindings has located these views.
        this.ivPhotoExample.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first pass to set the image even if setIsMan is never called; with
        // mIsMan false it shows pic_verify_photo_female.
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
        // Routes id 120 to setIsMan and rejects every other id by returning false. A null value
        // for id 120 throws when unboxed to boolean.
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
        // The value is written before the dirty bit, so the pass that sees bit 0x1 reads it.
        this.mIsMan = IsMan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once; the image follows only when the scheduled
        // executeBindings runs.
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
            // Taking and zeroing the flags together under the lock keeps any bit set meanwhile by
            // a concurrent setIsMan for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMan = mIsMan;
        android.graphics.drawable.Drawable photoExampleDrawable = null;

        // Example: if setIsMan(true) follows invalidateAll before any rebind, the flags are 0x3;
        // the mask matches and pic_verify_photo_male is loaded. With no bits set,
        // photoExampleDrawable stays null and the adapter is not called.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isMan) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        
                if (isMan) {
                    photoExampleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPhotoExample.getContext(), R.drawable.pic_verify_photo_male);
                }
                else {
                    photoExampleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPhotoExample.getContext(), R.drawable.pic_verify_photo_female);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivPhotoExample, photoExampleDrawable);
        }
    }
    // dirty flag: 0x1L isMan changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
