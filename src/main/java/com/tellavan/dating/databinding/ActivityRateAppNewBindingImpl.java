/*
 * Binds the rate-app screen. One boolean, isFemale, picks both the picture in mboundView1 and the
 * title in tvRateTitle, while the included ilBack binding is carried along for invalidation,
 * pending checks, lifecycle and execution. Each change is recorded as a bit in mDirtyFlags under a
 * lock, then followed by requestRebind. executeBindings takes and clears the bits and updates only
 * the views they cover. The constructor maps the views, registers ilBack and calls invalidateAll
 * before any binding can run.
 */
package com.tellavan.dating.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ActivityRateAppNewBindingImpl extends ActivityRateAppNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the image at 1, the title at 2, the included background at 3,
        // and the views reached only by id at 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include hangs off the root (index 0) and fills slot 3, which the private constructor
        // casts to the background binding.
        sIncludes.setIncludes(0, 
            new String[] {"lay_background"},
            new int[] {3},
            new int[] {R.layout.lay_background});
        sViewsWithIds = new SparseIntArray();
        // These indices must match the casts in the private constructor, or the wrong view lands
        // in a field.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.ib_close, 5);
        sViewsWithIds.put(R.id.tv_rate_text, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
        sViewsWithIds.put(R.id.btn_no, 8);
        sViewsWithIds.put(R.id.tv_not_now, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ActivityRateAppNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the ten-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRateAppNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; ilBack takes local id 0, matching case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (unnamed.LayBackgroundBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.ilBack);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to locate this view once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRateTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass still
        // binds the image and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits are dropped and only 0x4 remains, which the 0x6
                // mask in executeBindings still matches.
                mDirtyFlags = 0x4L;
        }
        ilBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // clear.
        if (ilBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114 is the id for isFemale, the same id passed to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (114 == variableId) {
            setIsFemale((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFemale(boolean IsFemale) {
        // There is no equality check, so setting the same value again still sets 0x2 and schedules
        // a rebind.
        this.mIsFemale = IsFemale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlBack((unnamed.LayBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlBack(unnamed.LayBackgroundBinding ilBack, int fieldId) {
        // Only fieldId 0 from ilBack sets 0x1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFemale = mIsFemale;
        Drawable isFemaleDrawable = null;
        java.lang.String isFemaleString = null;

        // 0x6 covers an isFemale change (0x2) and full invalidation (0x4); a change only in ilBack
        // (0x1) skips this block. Example: after setIsFemale(true) the flags are 0x2, 0x2 & 0x6 =
        // 0x2, so the image and title are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isFemale) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read isFemale ? @drawable/pic_rate_man : @drawable/pic_rate_woman
                isFemaleDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), ((isFemale) ? (R.drawable.pic_rate_man) : (R.drawable.pic_rate_woman)));

                // Image and title are chosen from the same local isFemale inside the same block,
                // so they switch together.
                if (isFemale) {
                    // read tvRateTitle.getResources().getString(R.string.rate_boys_title)
                    isFemaleString = tvRateTitle.getResources().getString(R.string.rate_boys_title);
                } else {
                    // read tvRateTitle.getResources().getString(R.string.rate_girls_title)
                    isFemaleString = tvRateTitle.getResources().getString(R.string.rate_girls_title);
                }
        }
        // Same mask as the block above, so the views are written only when their values were just
        // recomputed, and the initial nulls are never applied.
        if ((dirtyFlags & 0x6L) != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.mboundView1, isFemaleDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateTitle, isFemaleString);
        }
        // Runs ilBack's bindings after this binding's own views, whether or not this binding had
        // changes of its own.
        executeBindingsOn(ilBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilBack
        flag 1 (0x2L): isFemale
        flag 2 (0x4L): null
        flag 3 (0x8L): isFemale false branch
        flag 4 (0x10L): isFemale true branch
        flag 5 (0x20L): isFemale false branch
        flag 6 (0x40L): isFemale true branch
    flag mapping end*/
}
