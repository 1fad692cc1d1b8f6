/*
 * A data-binding holder for a user card that maps the layout into 11 view slots and wires click
 * listeners for four icons. It shows the rewind and close icons only when the bound
 * LikedUserCardHolder's user has more than one photo. Changes are recorded as bits in dirtyFlags
 * under the object's monitor; the constructor, bindItem and onFieldChange set bits, and
 * executeBindings applies and clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.tellavan.dating.R;
import com.tellavan.dating.model.User;

public final class UserItemBinding extends SwipeCardViewHolder implements BindingClickHandler {
    /**
     * Fills slots 7 to 10 of the 11-slot bindings array by view id (two card roots and two load
     * stubs); the constructor reads every slot by index.
     */
    public static final SparseIntArray sViewsWithIds;
    public final PositionClickListener clickListener3;
    public final PositionClickListener clickListener4;
    public final PositionClickListener clickListener1;
    public final PositionClickListener clickListener2;
    /**
     * Bit 1: the item was replaced or all its properties changed. Bit 4: its property 181 changed.
     * Bit 8: click listeners need attaching.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_root, 7);
        sViewsWithIds.put(R.id.iv_load_stub, 8);
        sViewsWithIds.put(R.id.cv_root_blurred, 9);
        sViewsWithIds.put(R.id.iv_load_stub_blurred, 10);
    }

    private static Object[] bindingsOf(View view) {
        return ViewDataBinding.mapBindings(view, 11, null, sViewsWithIds);
    }

    public UserItemBinding(View view) {
        this(view, bindingsOf(view));
    }

    private UserItemBinding(View view, Object[] bindings) {
        super(null, view, (CardView) bindings[7], (CardView) bindings[9], (FrameLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6]);
        this.dirtyFlags = -1;
        this.container.setTag((Object) null);
        this.likeIcon.setTag((Object) null);
        this.dislikeIcon.setTag((Object) null);
        this.superLikeIcon.setTag((Object) null);
        this.boostIcon.setTag((Object) null);
        this.rewindIcon.setTag((Object) null);
        this.closeIcon.setTag((Object) null);
        this.setRootTag(view);
        // Each number is a source id passed back to onClick, which uses it to choose the holder
        // method.
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        synchronized(this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps a change flagged while
            // bindings run for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LikedUserCardHolder user = this.listener;
        boolean showButtons = false;
        // Mask 13 covers bits 1, 4 and 8. With no holder, no user, a null photo list or a single
        // photo, showButtons stays false; two or more photos set it.
        if ((dirtyFlags & 13L) != 0L && user != null) {
            if (user.user != null && ((User) user.user).getPhotos() != null && ((User) user.user).getPhotos().size() > 1) {
                showButtons = true;
            }
        }

        // Only the first pass after construction carries bit 8, so listeners are attached once. A
        // later bindItem sets only bit 1, which reruns the visibility step but not this one.
        if ((dirtyFlags & 8L) != 0L) {
            // likeIcon and dislikeIcon get sources 2 and 4, which call onReportClick;
            // superLikeIcon and boostIcon get 1 and 3, which call onLikeClick.
            this.likeIcon.setOnClickListener(this.clickListener2);
            this.dislikeIcon.setOnClickListener(this.clickListener4);
            this.superLikeIcon.setOnClickListener(this.clickListener1);
            this.boostIcon.setOnClickListener(this.clickListener3);
        }

        if ((dirtyFlags & 13L) != 0L) {
            ViewBindings.setVisibleOrGone(this.rewindIcon, showButtons);
            ViewBindings.setVisibleOrGone(this.closeIcon, showButtons);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 141 is accepted and cast to User but not stored, 305 binds the holder, and any other
        // id returns false.
        if (141 == variableId) {
            User user = (User) variable;
        } else if (305 == variableId) {
            LikedUserCardHolder listener = (LikedUserCardHolder) variable;
            this.bindItem(listener);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void bindItem(LikedUserCardHolder item) {
        // Registers the holder at local slot 0, which is how its property changes reach
        // onFieldChange.
        this.updateRegistration(0, item);
        this.listener = item;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(305);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            LikedUserCardHolder listener = (LikedUserCardHolder) object;
            // Field 0 means every property changed and sets bit 1, and field 181 sets bit 4. Both
            // return true so the base binding schedules a rebind; other fields and slots are
            // ignored.
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            if (fieldId == 181) {
                synchronized(this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        LikedUserCardHolder user;
        // Each branch reads listener at click time and does nothing while it is null.
        switch (sourceId) {
            case 1:
                user = this.listener;
                if (user != null) {
                    user.onLikeClick();
                }
                break;
            case 2:
                user = this.listener;
                if (user != null) {
                    user.onReportClick(view);
                }
                break;
            case 3:
                user = this.listener;
                if (user != null) {
                    user.onLikeClick();
                }
                break;
            case 4:
                user = this.listener;
                if (user != null) {
                    user.onReportClick(view);
                }
                break;
            default:
                break;
        }
    }
}
