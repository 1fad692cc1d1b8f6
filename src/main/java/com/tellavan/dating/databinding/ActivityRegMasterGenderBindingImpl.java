/*
 * Styles the gender screen from a single gender string: "M" marks the guy option as chosen and "F"
 * marks the girl option, while any other value, including null, leaves both unchosen. setGender
 * stores the string, sets dirty bit 0x2 and requests a rebind. executeBindings later takes the
 * bits and resets them to zero under the object lock. When bit 0x2 or the invalidate-all bit 0x4
 * is set, it picks the background, text colour and check-image visibility for both options. The
 * included background binding receives every invalidate, pending check, lifecycle owner and
 * rebind, and a full change it reports sets bit 0x1.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;

public class ActivityRegMasterGenderBindingImpl extends ActivityRegMasterGenderBinding  {

    /**
     * Index 0, the root, contains the lay_background include, whose binding lands in slot 7 of the
     * 14-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"lay_background"},
            new int[] {7},
            new int[] {com.tellavan.dating.R.layout.lay_background});
        // Maps view ids to slots 8 to 13; slots 1 to 6 hold views without ids, which mapBindings
        // locates through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline, 8);
        sViewsWithIds.put(com.tellavan.dating.R.id.tvHaveAccount, 9);
        sViewsWithIds.put(com.tellavan.dating.R.id.linearLayout, 10);
        sViewsWithIds.put(com.tellavan.dating.R.id.btnContinue, 11);
        sViewsWithIds.put(com.tellavan.dating.R.id.tvPolicy, 12);
        sViewsWithIds.put(com.tellavan.dating.R.id.progressBar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Image views whose visibility follows the chosen gender; they are private to this class
     * because the base class exposes no field for them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivGuySelected;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivGirlSelected;


    /**
     * mapBindings walks the view tree from root and returns 14 objects indexed as in the static
     * tables, with the included layout's binding in slot 7.
     */
    public ActivityRegMasterGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegMasterGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included background binding is the only
        // observed object, at local id 0. The casts must match the slot numbers: for example,
        // btnContinue is slot 11 from sViewsWithIds and flGuy is the tagged slot 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (unnamed.LayBackgroundBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that served only to locate these views during mapping.
        this.flGirl.setTag(null);
        this.flGuy.setTag(null);
        // Registers the included binding as a child so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.ilBack);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.ivGuySelected = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivGuySelected.setTag(null);
        this.ivGirlSelected = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.ivGirlSelected.setTag(null);
        this.tvGirl.setTag(null);
        this.tvGuy.setTag(null);
        // Tags root with this binding so that a later bind or DataBindingUtil.getBinding on the
        // same view returns this object.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches ilBack and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with the single
                // full-rebind bit 0x4, which executeBindings treats like a gender change.
                mDirtyFlags = 0x4L;
        }
        // Marks the included layout dirty as well, so it is rebound in the same pass.
        ilBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits are read under the same lock that setGender and the change callbacks use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout counts as pending for the whole screen.
        if (ilBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the same id that setGender reports through notifyPropertyChanged, so the two must
        // stay in step; a non-String value fails the cast with ClassCastException. Any other id
        // returns false to show the variable is not declared here.
        if (95 == variableId) {
            setGender((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any string is accepted, but only exact, case-sensitive matches of "M" or "F" change the
     * styling, so "m" leaves both options unchosen.
     */
    public void setGender(@Nullable java.lang.String Gender) {
        this.mGender = Gender;
        synchronized(this) {
            // Bit 0x2 is part of the 0x6 mask that executeBindings checks before recomputing the
            // styling.
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified here, but the views themselves change only later, in
        // executeBindings.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData used inside the included layout observes the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        ilBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is ilBack, matching the count of 1 passed to the super constructor; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIlBack(((unnamed.LayBackgroundBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIlBack(unnamed.LayBackgroundBinding ilBack, int fieldId) {
        // Field id 0 means every property of the included binding changed; it sets bit 0x1 and
        // returns true so a rebind follows, while other field ids return false.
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
        // Snapshots the bits and clears them under the lock, so a setGender that races with this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mGender once so every expression below uses the same value even if setGender runs
        // in the meantime.
        java.lang.String gender = mGender;
        boolean flGirlJavaLangStringGender = false;
        boolean flGuyJavaLangStringGender = false;
        android.content.Context GuyselectedgetDrawableFlGuyContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected = null;
        int tvGuyTvGuyGetColorTvGuyAvatarTextSelectedTvGuyGetColorTvGuyWhite = 0;
        android.content.Context girlselectedgetDrawableFlGirlContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected = null;
        android.graphics.drawable.Drawable girlselectedgetDrawableFlGirlContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected2 = null;
        android.graphics.drawable.Drawable GuyselectedgetDrawableFlGuyContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected2 = null;
        int flGirlJavaLangStringGenderMAvatarTextSelectedTvGirlGetColorTvGirlAvatarTextSelectedTvGirlGetColorTvGirlWhite = 0;

        // Mask 0x6 covers bit 0x2 (gender set) and bit 0x4 (invalidateAll); a change reported only
        // by ilBack (bit 0x1) skips all of this work.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null gender both tests stay false, so both options get the not-selected
                // background, white text and false visibility.
                if (gender != null) {
                    // read gender.equals("M")
                    flGirlJavaLangStringGender = gender.equals("M");
                    // read gender.equals("F")
                    flGuyJavaLangStringGender = gender.equals("F");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(flGirlJavaLangStringGender) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(flGuyJavaLangStringGender) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read gender.equals("M") ? @color/avatar_text_selected : @color/white
                tvGuyTvGuyGetColorTvGuyAvatarTextSelectedTvGuyGetColorTvGuyWhite = flGirlJavaLangStringGender
                    ? getColorFromResource(tvGuy, R.color.avatar_text_selected)
                    : getColorFromResource(tvGuy, R.color.white);

                // The drawable is resolved through the frame's own context so that
                // AppCompatResources applies that view's theme.
                GuyselectedgetDrawableFlGuyContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected = flGuy.getContext();


                // read gender.equals("M") ? @drawable/rounded_rect_avatar_selected : @drawable/rounded_rect_avatar_not_selected
                GuyselectedgetDrawableFlGuyContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected2 = flGirlJavaLangStringGender
                    ? AppCompatResources.getDrawable(GuyselectedgetDrawableFlGuyContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected, R.drawable.rounded_rect_avatar_selected)
                    : AppCompatResources.getDrawable(GuyselectedgetDrawableFlGuyContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected, R.drawable.rounded_rect_avatar_not_selected);


                // read gender.equals("F") ? @color/avatar_text_selected : @color/white
                flGirlJavaLangStringGenderMAvatarTextSelectedTvGirlGetColorTvGirlAvatarTextSelectedTvGirlGetColorTvGirlWhite = flGuyJavaLangStringGender
                    ? getColorFromResource(tvGirl, R.color.avatar_text_selected)
                    : getColorFromResource(tvGirl, R.color.white);

                girlselectedgetDrawableFlGirlContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected = flGirl.getContext();


                // read gender.equals("F") ? @drawable/rounded_rect_avatar_selected : @drawable/rounded_rect_avatar_not_selected
                girlselectedgetDrawableFlGirlContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected2 = flGuyJavaLangStringGender
                    ? AppCompatResources.getDrawable(girlselectedgetDrawableFlGirlContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected, R.drawable.rounded_rect_avatar_selected)
                    : AppCompatResources.getDrawable(girlselectedgetDrawableFlGirlContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected, R.drawable.rounded_rect_avatar_not_selected);
        }
        // Example: gender "M" gives flGuy rounded_rect_avatar_selected, tvGuy avatar_text_selected
        // and true for ivGuySelected, while flGirl gets rounded_rect_avatar_not_selected, tvGirl
        // white and false for ivGirlSelected; "F" gives the mirror image.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flGirl, girlselectedgetDrawableFlGirlContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flGuy, GuyselectedgetDrawableFlGuyContextRoundedRectAvatarSelectedRoundedRectAvatarNotSelected2);
            // ivGuySelected takes the "M" result and ivGirlSelected takes the "F" result;
            // GeneralBindingsAdapters.setVisibility decides how false is shown.
            GeneralBindingsAdapters.setVisibility(this.ivGuySelected, flGirlJavaLangStringGender);
            GeneralBindingsAdapters.setVisibility(this.ivGirlSelected, flGuyJavaLangStringGender);
            this.tvGirl.setTextColor(flGirlJavaLangStringGenderMAvatarTextSelectedTvGirlGetColorTvGirlAvatarTextSelectedTvGirlGetColorTvGirlWhite);
            this.tvGuy.setTextColor(tvGuyTvGuyGetColorTvGuyAvatarTextSelectedTvGuyGetColorTvGuyWhite);
        }
        // Sits outside the mask check, so the included background layout is rebound on every pass,
        // including one triggered only by bit 0x1.
        executeBindingsOn(ilBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilBack
        flag 1 (0x2L): gender
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): gender.equals("M") false
        flag 4 (0x10L), flag 6 (0x40L): gender.equals("M") true
        flag 7 (0x80L), flag 9 (0x200L): gender.equals("F") false
        flag 8 (0x100L), flag 10 (0x400L): gender.equals("F") true
    flag mapping end*/
}
