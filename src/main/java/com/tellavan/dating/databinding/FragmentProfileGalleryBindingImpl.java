/*
 * Connects the gallery layout to a toolbar handler, a gender flag and a gallery view model, and
 * drives an included toolbar binding. Setters mark bits in mDirtyFlags, and executeBindings takes
 * and clears them, then updates only the affected views. The handler goes to the toolbar, a stub
 * drawable is chosen by gender, and the view model's galleryType() shows either the LinearLayout
 * or the switch and supplies the title and switch listener. Invalidation, pending checks, the
 * lifecycle owner and each pass are also forwarded to the toolbar binding.
 */
package com.tellavan.dating.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.fragment.photogallery.GalleryType;

public class FragmentProfileGalleryBindingImpl extends FragmentProfileGalleryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. The root in slot 0 includes taboo_toolbar, whose binding goes into
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"taboo_toolbar"},
            new int[] {5},
            new int[] {com.tellavan.dating.R.layout.taboo_toolbar});
        // Slots 6 to 8 are found by id. The constructor passes them to the parent without clearing
        // any tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.vpPager, 6);
        sViewsWithIds.put(com.tellavan.dating.R.id.pagerIndicator, 7);
        sViewsWithIds.put(com.tellavan.dating.R.id.psIvAvatar, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Visible only for the CHAT gallery type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Receives the view model's user title.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentProfileGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the parent track one observed field, which onFieldChange treats as the
        // toolbar binding at index 0.
        super(bindingComponent, root, 1
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.tellavan.dating.ui.view.ViewPagerFixException) bindings[6]
            );
        // Makes this binding the toolbar's container, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nullStub.setTag(null);
        this.swPhotoToMain.setTag(null);
        setRootTag(root);
        // The field initializer set every bit. invalidateAll leaves only 0x10, which is in every
        // mask executeBindings tests, so the first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's own flags are clear.
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 256, 120 and 282 go to the three setters. A wrong type throws ClassCastException,
        // and a null for 120 throws when unboxed. Other ids return false.
        if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else if (120 == variableId) {
            setIsMan((boolean) variable);
        }
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.fragment.photogallery.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its bit (0x2 handler, 0x4 gender, 0x8 view model) under
     * the lock, notifies by id and requests a rebind.
     */
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    public void setIsMan(boolean IsMan) {
        this.mIsMan = IsMan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tellavan.dating.ui.fragment.photogallery.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; other ids return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding IlToolbar, int fieldId) {
        // Field id 0 sets 0x1 and returns true; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        boolean isMan = mIsMan;
        com.tellavan.dating.ui.fragment.photogallery.GalleryViewModel viewModel = mViewModel;
        int viewModelGalleryTypeSELFViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelGetUserTitle = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelSwitchListener = null;
        int viewModelGalleryTypeCHATViewVISIBLEViewGONE = 0;
        Drawable isManStubPhoto = null;

        // 0x14 is the gender bit plus invalidate-all. For example, after only setViewModel the
        // flags are 0x8, and the drawable is not reloaded.
        if ((dirtyFlags & 0x14L) != 0) {
                if (isMan) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // stub picture matching the gender
                isManStubPhoto = AppCompatResources.getDrawable(nullStub.getContext(), isMan ? R.drawable.stub_man_photo : R.drawable.stub_woman_photo);
        }
        // 0x18 is the view model bit plus invalidate-all. The view model is read only here, so
        // changes inside it appear only after setViewModel is called again or everything is
        // invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
                GalleryType viewModelGalleryType = null;

                // With a null view model the type stays null and both comparisons are false. Both
                // views are then GONE, the title is null and the switch listener is cleared.
                if (viewModel != null) {
                    // read viewModel.galleryType()
                    viewModelGalleryType = viewModel.galleryType();
                    // read viewModel.getUserTitle()
                    viewModelGetUserTitle = viewModel.getUserTitle();
                    // read viewModel.switchListener
                    viewModelSwitchListener = viewModel.switchListener;
                }


                // read viewModel.galleryType() == GalleryType.SELF
                boolean viewModelGalleryTypeGalleryTypeSELF = viewModelGalleryType == GalleryType.SELF;
                // read viewModel.galleryType() == GalleryType.CHAT
                boolean viewModelGalleryTypeGalleryTypeCHAT = viewModelGalleryType == GalleryType.CHAT;
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelGalleryTypeGalleryTypeSELF) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelGalleryTypeGalleryTypeCHAT) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.galleryType() == GalleryType.SELF ? View.VISIBLE : View.GONE
                viewModelGalleryTypeSELFViewVISIBLEViewGONE = ((viewModelGalleryTypeGalleryTypeSELF) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.galleryType() == GalleryType.CHAT ? View.VISIBLE : View.GONE
                viewModelGalleryTypeCHATViewVISIBLEViewGONE = ((viewModelGalleryTypeGalleryTypeCHAT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x12 is the handler bit plus invalidate-all. The handler, null included, becomes the
        // toolbar binding's view model.
        if ((dirtyFlags & 0x12L) != 0) {

            this.ilToolbar.setViewModel(toolbarHandler);
        }
        // Example: SELF makes the switch VISIBLE and mboundView3 GONE, CHAT does the reverse, and
        // any other type hides both.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setVisibility(viewModelGalleryTypeCHATViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetUserTitle);
            this.swPhotoToMain.setVisibility(viewModelGalleryTypeSELFViewVISIBLEViewGONE);
            // With a null InverseBindingListener, only the view model's listener is set on the
            // switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swPhotoToMain, viewModelSwitchListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.nullStub, isManStubPhoto);
        }
        // Runs the toolbar's pending bindings in this same pass, after the handler is applied
        // above.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): toolbarHandler
        flag 2 (0x4L): isMan
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.galleryType() == GalleryType.SELF ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.galleryType() == GalleryType.SELF ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.galleryType() == GalleryType.CHAT ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.galleryType() == GalleryType.CHAT ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isMan false
        flag 10 (0x400L): isMan true
    flag mapping end*/
}
