/*
 * Keeps the photo view's stub image in step with three boolean inputs. The gender flag chooses
 * between stub_man_photo and stub_woman_photo, and the error and gallery flags together set the
 * stub's visibility. Setters, or setVariable by numeric id, store a value, set its bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. invalidateAll, run at the end of
 * construction, marks everything for the first pass.
 */
package com.tellavan.dating.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;

public class FragmentPhotoViewBindingImpl extends FragmentPhotoViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the array mapBindings fills; the private constructor
        // reads slots 2 to 5 back at the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPhotoView, 2);
        sViewsWithIds.put(R.id.ivImageView, 3);
        sViewsWithIds.put(R.id.flSubstrate, 4);
        sViewsWithIds.put(R.id.tvMeetDescription, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPhotoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 6 for slots 0 to 5; sIncludes is null, so no included layout is
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root FrameLayout, which is kept only in this class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nullStub.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit before this body ran. invalidateAll narrows
        // that to 0x8, which lies in both masks executeBindings tests (0x9 and 0xe), so the first
        // pass sets both the drawable and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each id goes to its typed setter. The (boolean) cast unboxes, so a null or non-Boolean
        // value throws instead of returning false. Unknown ids return false and change nothing.
        if (120 == variableId) {
            setIsMan((boolean) variable);
        }
        else if (115 == variableId) {
            setIsFromGallery((boolean) variable);
        }
        else if (113 == variableId) {
            setIsError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set under the lock, so a concurrent executeBindings either sees it or leaves it
     * for the next pass. setIsFromGallery and setIsError follow the same steps with 0x2/115 and
     * 0x4/113.
     */
    public void setIsMan(boolean IsMan) {
        this.mIsMan = IsMan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setIsFromGallery(boolean IsFromGallery) {
        this.mIsFromGallery = IsFromGallery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Returns false because the constructor registers zero observed fields, so no local field
     * change can arrive.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMan = mIsMan;
        boolean isFromGallery = mIsFromGallery;
        boolean isError = mIsError;
        Drawable isManStubPhoto = null;
        boolean isErrorAndIsFromGallery = false;

        // 0x9 is the gender bit plus the invalidate-all bit. For example, after only setIsError
        // the flags are 0x4, and 0x4 & 0x9 is 0, so the drawable is not reloaded.
        if ((dirtyFlags & 0x9L) != 0) {
                if (isMan) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // stub picture matching the gender
                isManStubPhoto = AppCompatResources.getDrawable(nullStub.getContext(), isMan ? R.drawable.stub_man_photo : R.drawable.stub_woman_photo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if ((dirtyFlags & 0xeL) != 0) {
                    if (isError) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read isError && isFromGallery
                isErrorAndIsFromGallery = isError && isFromGallery;
        }
        // 0xe covers isFromGallery, isError and invalidate-all, so changing either flag re-applies
        // visibility even when the combined value is unchanged.
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes true only when both flags are true; isError true with isFromGallery false
            // passes false.
            GeneralBindingsAdapters.setVisibility(this.nullStub, isErrorAndIsFromGallery);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            GeneralBindingsAdapters.setImageViewResource(this.nullStub, isManStubPhoto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMan
        flag 1 (0x2L): isFromGallery
        flag 2 (0x4L): isError
        flag 3 (0x8L): null
        flag 4 (0x10L): isError false
        flag 5 (0x20L): isError true
        flag 6 (0x40L): isMan false
        flag 7 (0x80L): isMan true
    flag mapping end*/
}
