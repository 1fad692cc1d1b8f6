/*
 * Binds one avatar list item. Changes to the bound AvatarModel or its view model, and the initial
 * setup, set bits in mDirtyFlags. executeBindings takes and clears those bits under a lock, then
 * reloads the image, toggles the selection marker and attaches the click listener, each only for
 * the bits that were set. A click marks the avatar selected, clears the selection on adapter items
 * with a different avatar id, and passes the choice to the PhotoManageViewModel.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;
import com.tellavan.dating.model.avatars.AvatarModel;

import java.util.Objects;

public final class AvatarItemBinding extends AvatarItemBindingBase implements BindingClickHandler {

    /**
     * Views with no bound expression, mapped to slots 3 and 4 of the five-slot bindings array.
     */
    public static final SparseIntArray sViewIds;

    public final PositionClickListener mClickListener;
    public final View mContainer;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cv_root, 3);
        sViewIds.put(R.id.iv_load_stub, 4);
    }

    /**
     * Bits: 0x1 item, 0x2 view model, 0x4 item field 15, 0x8 item field 235, 0x10 initial bind.
     */
    public long mDirtyFlags = -1L;

    public AvatarItemBinding(View root) {
        this(root, ViewDataBinder.mapBindings(root, 5, null, sViewIds));
    }

    private AvatarItemBinding(View root, Object[] bindings) {
        // Slots 0, 1 and 4 are the root frame, the avatar image and the load stub; slot 2 is the
        // selection container.
        super(null, root, (FrameLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4]);
        flRoot.setTag(null);
        ivAvatar.setTag(null);
        mContainer = (View) bindings[2];
        mContainer.setTag(null);
        setRootTag(root);
        mClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // 0x10 falls inside both masks in executeBindings, so the first pass attaches the
            // click listener, loads the image and sets the container's visibility.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Variable id 141 is the avatar item and 305 the view model; any other id is not handled and
     * returns false.
     */
    @Override
    public final boolean setVariable(int id, Object value) {
        if (141 == id) {
            AvatarModel avatarItem = (AvatarModel) value;
            updateRegistration(0, avatarItem);
            mAvatarItem = avatarItem;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(141);
            requestRebind();
        } else {
            if (305 != id) {
                return false;
            } else {
                setViewModel((AvatarItemVm) value);
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(AvatarItemVm vm) {
        updateRegistration(1, vm);
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(305);
        requestRebind();
    }

    /**
     * Registration slot 0 is the item and 1 the view model; returning true reports the change as
     * handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int field, Object obj) {
        if (localFieldId==0) {
            AvatarModel dataObj = (AvatarModel) obj;
            if (field==0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            } else if (field==15) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            } else if (field==235) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        } else if (localFieldId==1) {
            AvatarItemVm dataVm = (AvatarItemVm) obj;
            if (field==0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String str = null;

        boolean isSelected = false;

        AvatarModel item = mAvatarItem;
        AvatarItemVm vm = mVm;

        // 0x17 covers item, view model, field 15 and the initial bind, so the URL is reloaded for
        // those. 0x19 covers item, field 235 and the initial bind, for visibility. If only field
        // 235 changed (0x8), 0x8 & 0x17 is 0 and 0x8 & 0x19 is 8, so only the visibility is
        // updated.
        boolean flagSuls = (flags & 0x1fL) != 0L;
        boolean flagUrl = (flags & 0x17L) != 0L;
        boolean flagSel = (flags & 0x19L) != 0L;

        if (flagSuls) {
            if (flagUrl) {
                if (item!=null) {
                    str = item.getAvatarUrl();
                }
            }
            if (flagSel) {
                if (item!=null) {
                    isSelected = item.isSelected();
                }
            }
        }

        if ((flags & 0x10L) != 0L) {
            this.ivAvatar.setOnClickListener(mClickListener);
        }
        if (flagUrl) {
            ViewBindings.loadImageWithCallback(
                    this.ivAvatar,
                    str,
                    vm,
                    ivLoadStub);
        }

        if (flagSel) {
            ViewBindings.setVisibleOrGone(this.mContainer, isSelected);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags==0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Does nothing without a view model. The clicked item is marked selected first, and other
     * items are compared by avatar id, so an entry sharing its id keeps its state.
     */
    @Override
    public final void onClick(View view, int i) {
        AvatarItemVm vm = mVm;

        if (vm!=null) {
            AvatarModel item = (AvatarModel) vm.item;
            item.setSelected(true);

            // unselect others
            ViewHolderHost host = vm.adapter;
            AvatarModel selected = (AvatarModel) vm.item;
            for (int k = 0; k<host.items.size(); k++) {
                AvatarModel item2 = (AvatarModel) host.items.get(k);
                if (!((AvatarModel) item2).getAvatarId().equals(selected.getAvatarId()) && item2.isSelected()) {
                    ((AvatarModel) item2).setSelected(false);
                }
            }
            // call updating
            PhotoManageViewModel pvm = (PhotoManageViewModel) host.listener;
            if (pvm!=null) {
                AvatarModel selected2 = (AvatarModel) vm.item;
                Objects.toString(selected2);
                int level = AppConstants.logLevel;
                pvm.selectedAvatar = selected2;
                pvm.notifyPropertyChanged(14);
            }
        }
    }


}
