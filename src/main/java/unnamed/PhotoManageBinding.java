/*
 * Keeps a photo-management screen in step with its view model. The selected avatar decides whether
 * the delete button is enabled and opaque, the photo list fills the grid, and the view model is
 * passed on to the included toolbar binding. onFieldChange and setVariable record changes as bits
 * in dirtyFlags under the object lock. executeBindings later snapshots and clears those bits and
 * updates only the views whose bits are set. A delete-button click reaches onClick, which collects
 * the current user's photo ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.model.Photo;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.avatars.AvatarModel;
import com.tellavan.dating.ui.view.customrecyclers.GridRecyclerView;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import com.tellavan.dating.databinding.ViewBaseAvatarChooseToolbarBinding;

public final class PhotoManageBinding extends ViewDataBinding implements BindingClickHandler {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public final MaterialButton deleteButton;
    public final FrameLayout progressLayout;
    public final GridRecyclerView photoGrid;
    /**
     * Created with this binding and id 1, and attached to the delete button only when bit 0x10 is
     * set.
     */
    public final PositionClickListener mCallback1;
    public final ViewBaseAvatarChooseToolbarBinding mboundView2;
    public PhotoManageViewModel mViewModel;
    /**
     * Bits: 0x2 selected avatar, 0x4 photo list, 0x8 view model, 0x10 initial full bind;
     * executeBindings tests combinations of these, such as 0x1A for the avatar-dependent views.
     */
    public long dirtyFlags;

    public PhotoManageBinding(final View view) {
        // Four observed local fields, ids 0 to 3, which match the cases in onFieldChange.
        super(4, view, null);
        // Seven views are mapped: 0 root frame, 1 constraint layout, 2 grid, 3 delete button, 4
        // included toolbar, 5 title, 6 progress layout.
        final Object[] os = ViewDataBinding.mapBindings(view, 7, PhotoManageBinding.INCLUDES, PhotoManageBinding.VIEW_ID_MAP);
        this.deleteButton = (MaterialButton) os[3];
        this.progressLayout = (FrameLayout) os[6];
        this.photoGrid = (GridRecyclerView) os[2];
        this.mboundView2 = (ViewBaseAvatarChooseToolbarBinding) os[4];
        final TextView titleView = (TextView) os[5];
        this.dirtyFlags = -1L;
        this.deleteButton.setTag(null);
        ((FrameLayout) os[0]).setTag(null);
        ((ConstraintLayout) os[1]).setTag(null);
        this.photoGrid.setTag(null);
        if (this.mboundView2 != null) {
            this.mboundView2.mContainingBinding = this;
        }
        this.setRootTag(view);
        this.mCallback1 = new PositionClickListener(this, 1);
        synchronized (this) {
            // Sets only the initial-bind bit, which every mask in executeBindings includes, so the
            // first pass updates all views.
            this.dirtyFlags = 16L;
        }
        // The included toolbar is invalidated too, so its first pass also binds everything.
        this.mboundView2.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int n) {
        final PhotoManageViewModel mViewModel = this.mViewModel;
        if (mViewModel == null) {
            return;
        }
        final User currentUser = AppCache.instance.getCurrentUser();
        if (currentUser != null) {
            if (currentUser.getPhotos() != null && currentUser.getPhotos().size() > 0) {
                final AppTaskHelper appTaskHelper = new AppTaskHelper(mViewModel);
                final ArrayList<String> list = new ArrayList<>();
                // Null photos and null ids are skipped, so the list may be shorter than the photo
                // count.
                for (final Photo photo : currentUser.getPhotos()) {
                    if (photo != null && photo.getId() != null) {
                        list.add(photo.getId());
                    }
                }
                appTaskHelper.putEntry("photo_delete", list);
            }
            else {
                // Reached when the user's photo list is null or empty; a null current user does
                // nothing at all.
                mViewModel.onNoPhotosToDelete();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means that changes arriving during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PhotoManageViewModel mViewModel = this.mViewModel;
        androidx.databinding.ObservableArrayList<AvatarModel> list = null;
        boolean b = false;
        float n2 = 0.0f;
        if ((dirtyFlags & 0x1EL) != 0L) {
            final long n3 = dirtyFlags & 0x1AL;
            if (n3 != 0L) {
                AvatarModel avatarModel;
                if (mViewModel != null) {
                    avatarModel = mViewModel.selectedAvatar;
                }
                else {
                    avatarModel = null;
                }
                // Observes the selected avatar as field 1, so its changes reach onFieldChange case
                // 1 and set bit 0x2.
                this.updateRegistration(1, avatarModel);
                if (avatarModel != null) {
                    b = true;
                }
                if (n3 != 0L) {
                    long n4;
                    if (b) {
                        n4 = 64L;
                    }
                    else {
                        n4 = 32L;
                    }
                    dirtyFlags |= n4;
                }
                // Example: a non-null selected avatar gives an enabled button with alpha 1.0; a
                // null one gives a disabled button with alpha 0.6.
                if (b) {
                    n2 = 1.0f;
                }
                else {
                    n2 = 0.6f;
                }
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                if (mViewModel != null) {
                    list = mViewModel.photoList;
                }
                // registers the list on local field 2 with a list listener. A null list drops the
                // field 2 listener, a different list moves it there, and the same list is left as
                // it is.
                updateRegistration(2, (androidx.databinding.ObservableList) list);
            }
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            this.deleteButton.setEnabled(b);
            if (ViewDataBinding.SDK_INT >= 11) {
                this.deleteButton.setAlpha(n2);
            }
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // The listener is attached only on the initial bind, since it never changes.
            this.deleteButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            this.photoGrid.setData(list);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.mboundView2.setViewModel(mViewModel);
        }
        // Runs every time, so the toolbar's own pending changes are applied even when this binding
        // had no bits set.
        this.mboundView2.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // n is the local field id and n2 the property id, where 0 means the whole object changed.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ViewBaseAvatarChooseToolbarBinding toolbarBinding4 = (ViewBaseAvatarChooseToolbarBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final AvatarModel avatarModel = (AvatarModel)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final ListObservable list = (ListObservable) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                final PhotoManageViewModel photoManageViewModel = (PhotoManageViewModel)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                // View model property 16 sets the photo list bit and property 14 sets the avatar
                // bit, so notifications for those properties rebind the grid or the delete button.
                if (n2 == 16) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                if (n2 == 14) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 161 is the view model variable id. Any other id returns false, and a value that is not a
        // PhotoManageViewModel throws ClassCastException.
        if (161 == n) {
            final PhotoManageViewModel viewModel = (PhotoManageViewModel) o;
            // Observing the new view model as field 3 replaces the old view model's registration
            // and routes its property changes to onFieldChange case 3.
            this.updateRegistration(3, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(161);
            this.requestRebind();
            return true;
        }
        return false;
    }

    static {
        (INCLUDES = new IncludedLayouts(7)).setIncludes(1, new String[] { "view_base_avatar_choose_toolbar" }, new int[] { 4 }, new int[] { R.layout.view_base_avatar_choose_toolbar });
        (VIEW_ID_MAP = new SparseIntArray()).put(R.id.tv_title, 5);
        // Index 5 is the title and 6 the progress layout, matching the constructor's casts; the
        // include entry puts the toolbar layout at index 4 inside the view at index 1.
        PhotoManageBinding.VIEW_ID_MAP.put(R.id.progressLayout, 6);
    }
}
