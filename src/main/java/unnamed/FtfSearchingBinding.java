/*
 * Binds the face-to-face searching screen to a RouletteSearchFragment view model, including a
 * nested toolbar binding. The constructor maps ten views from the root and starts with dirty bit
 * 0x8. setVariable and the change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings then reads and clears the bits under the lock and applies only what they select.
 * Bits: 0x1 toolbar changed, 0x2 view model set or changed, 0x4 its user changed, 0x8 initial
 * pass.
 */
package unnamed;

import com.tellavan.dating.config.PhotoSize;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.skyfishjy.library.RippleBackground;
import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;

public final class FtfSearchingBinding extends DataBindingBase  {

    public static final IncludedLayouts includes = new IncludedLayouts(10);
    public static final SparseIntArray viewsWithIds;
    static {
        // One include hangs off root view 0. Its layout becomes binding index 3, which the
        // constructor casts to FaceToFaceSearchToolbarBinding.
        includes.setIncludes(0, new String[] {"view_base_toolbar_ftf_searching"}, new int[] {3}, new int[] {R.layout.view_base_toolbar_ftf_searching});
        viewsWithIds = new SparseIntArray();
        // Views found by id are given binding indices 4 to 9. The constructor reads them back at
        // those positions.
        viewsWithIds.put(R.id.rb_avatar, 4);
        viewsWithIds.put(R.id.fl_avatar_container, 5);
        viewsWithIds.put(R.id.iv_avatar_stub, 6);
        viewsWithIds.put(R.id.view_circle, 7);
        viewsWithIds.put(R.id.tv_searching, 8);
        viewsWithIds.put(R.id.tv_warning, 9);
    }

    public final ShapeableImageView avatarImage;
    public final ImageView avatarStub;
    public final RippleBackground avatarRipple;

    public final FaceToFaceSearchToolbarBinding toolbarBinding;

    public final ImageView backImage;

    public RouletteSearchFragment viewModel;
    public final View circleView;
    public long dirtyFlags;

    public FtfSearchingBinding(
            View root
    ) {
        super(2, root, null);
        // The size 10 must cover indices 0 to 9, or the casts below go out of range.
        final Object[] bindings = DataBindingBase.mapBindings(root, 10, includes, viewsWithIds);
        this.avatarImage = (ShapeableImageView) bindings[2];
        this.avatarStub = (ImageView) bindings[6];
        this.avatarRipple = (RippleBackground) bindings[4];
        View rootLayout = (ConstraintLayout) bindings[0];
        FrameLayout avatarContainer = (FrameLayout) bindings[5];
        this.backImage = (ImageView) bindings[1];
        TextView searchingText = (TextView) bindings[8];
        TextView warningText = (TextView) bindings[9];
        this.circleView = (View) bindings[7];
        this.toolbarBinding = (FaceToFaceSearchToolbarBinding) bindings[3];
        // All bits are set while the views are wired. They are then narrowed to 0x8 under the lock
        // at the end of the constructor.
        this.dirtyFlags = -1L;

        rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.backImage.setTag(null);

        if (this.toolbarBinding != null) {
            // Links the included binding back to this one as its parent.
            this.toolbarBinding.parentBinding = this;
        }
        setRootTag(root);
        synchronized(this) {
            // 0x8 alone still drives a full first pass, because both masks 0xe and 0xa contain it.
            dirtyFlags = 0x8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelStringUserGetAvatarPhotoSize300sq = null;
        RouletteSearchFragment viewModel = this.viewModel;
        CommonUser viewModelUser = null;

        // Mask 0xe covers 0x2, 0x4 and 0x8. With flags 0x4 (user changed) only the avatar reloads.
        // With flags 0x1 (toolbar changed) none of the masks match.
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
                viewModelUser = viewModel.user;

                if (viewModelUser != null) {
                    viewModelStringUserGetAvatarPhotoSize300sq = viewModelUser.getAvatar(PhotoSize.PHOTO_SIZE_300SQ);
                }
                else {
                    // A missing user gives an empty URL. A missing view model leaves the URL null.
                    viewModelStringUserGetAvatarPhotoSize300sq = "";
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.loadImageWithCallback(this.avatarImage, viewModelStringUserGetAvatarPhotoSize300sq, viewModel, this.avatarStub);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            backImage.setImageDrawable(AppCompatResources.getDrawable(backImage.getContext(), R.drawable.pic_ftf_back));
        }
        // Mask 0xa covers 0x2 and 0x8, so a user-only change does not re-pass the view model to
        // the toolbar.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbarBinding.setViewModel(viewModel);
        }
        // Runs on every pass, so pending toolbar changes are applied even when no bit here is set.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending if either this binding's own flags or the nested toolbar have work
        // queued.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final int fieldId,
            final Object object
    ) {
        // Local id 0 is the toolbar and 1 is the view model, matching updateRegistration(1, ...)
        // in setVariable.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((FaceToFaceSearchToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((RouletteSearchFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(FaceToFaceSearchToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RouletteSearchFragment ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // 191 is the field id of the view model's user
        else if (fieldId == 191) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 305 is the variable id of the view model
        if (305 == variableId) {
            RouletteSearchFragment ViewModel = (RouletteSearchFragment) variable;
            // Registering under local id 1 sends this object's change notifications to
            // onChangeViewModel.
            updateRegistration(1, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            // The bit is set before the notification and rebind, so the next executeBindings sees
            // it.
            notifyPropertyChanged(305);
            requestRebind();
        }
        else {
            // Unknown ids leave all state untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }
}
