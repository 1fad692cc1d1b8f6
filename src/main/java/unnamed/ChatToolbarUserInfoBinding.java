/*
 * Binds a chat toolbar row to a UserChatInfoView and an ActionBarViewModel callback: it sets the
 * title text, a favorite icon whose drawable follows the favorite state, and clicks on the row and
 * the icon. Setters and observed changes OR bits into dirtyFlags under the object's lock. b()
 * takes and clears those bits in one step, then updates only the views whose bits are set. Bit 16
 * is the full first bind, 8 a new user info, 2 a new callback and 1 a change in the observed
 * favorite value.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.UserChatInfoView;

public final class ChatToolbarUserInfoBinding extends ViewDataBinding implements BindingClickHandler {
    /**
     * Puts the avatar view id in slot 4 of the five-slot view array the constructor reads from.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public ActionBarViewModel callback;
    public final AppCompatImageView favoriteIcon;
    public final PositionClickListener iconClickListener;
    public final LinearLayout layout;
    public final PositionClickListener layoutClickListener;
    public final AppCompatImageView avatarView;
    public final TextView titleView;
    public UserChatInfoView userChatInfo;
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.psIvAvatar, 4);
    }

    public ChatToolbarUserInfoBinding(View root) {
        this(root, ViewDataBinding.i(root, 5, null, VIEW_ID_MAP));
    }

    /**
     * Slots: 0 root, 1 layout, 2 title, 3 favorite icon, 4 avatar. The layout gets click id 1 and
     * the icon click id 2, which onClick routes to the callback.
     */
    private ChatToolbarUserInfoBinding(View root, Object[] views) {
        super(1, root, null);
        this.favoriteIcon = (AppCompatImageView) views[3];
        this.layout = (LinearLayout) views[1];
        this.avatarView = (AppCompatImageView) views[4];
        this.titleView = (TextView) views[2];
        this.dirtyFlags = -1L;
        this.favoriteIcon.setTag(null);
        this.layout.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        m(root);
        this.layoutClickListener = new PositionClickListener(this, 1);
        this.iconClickListener = new PositionClickListener(this, 2);
        initialize();
    }

    /**
     * Click id 1 calls onTitleClick and id 2 calls onFavoriteClick; with a null callback either
     * click does nothing. The callback is read at click time, so setting it needs no view update.
     */
    @Override
    public final void onClick(View view, int i) {
        if (i != 1) {
            if (i == 2 && this.callback != null) {
                this.callback.onFavoriteClick();
            }
        } else if (this.callback != null) {
            this.callback.onTitleClick();
        }
    }

    @Override
    public final void b() {
        Drawable favoriteDrawable;
        CharSequence userTitle;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserChatInfoView userChatInfoView = this.userChatInfo;
        // 25 is 16 | 8 | 1, so the icon is recomputed on the first bind, on new user info or on a
        // favorite change. A missing user info, a null holder or a false value shows ic_favorite,
        // and true shows ic_favorite_done.
        if ((dirty & 25) != 0) {
            PlaybackInfo isFavorite = userChatInfoView != null ? userChatInfoView.isFavorite() : null;
            o(0, isFavorite);
            boolean favorite;
            if (isFavorite == null || !isFavorite.value) {
                favorite = false;
            } else {
                favorite = true;
            }
            if ((dirty & 25) != 0) {
                dirty |= favorite ? 64 : 32;
            }
            favoriteDrawable = DrawableLoader.getDrawable(this.favoriteIcon.getContext(), favorite ? R.drawable.ic_favorite_done : R.drawable.ic_favorite);
        } else {
            favoriteDrawable = null;
        }
        // 24 is 16 | 8, so the title updates only on the first bind or on new user info; a null
        // user info sets it to null.
        if ((dirty & 24) != 0) {
            if (userChatInfoView != null) {
                userTitle = userChatInfoView.getUserTitle();
            } else {
                userTitle = null;
            }
        } else {
            userTitle = null;
        }
        // Click listeners are attached only on the full bind, bit 16.
        if ((dirty & 16) != 0) {
            this.favoriteIcon.setOnClickListener(this.iconClickListener);
            this.layout.setOnClickListener(this.layoutClickListener);
        }
        if ((dirty & 25) != 0) {
            this.favoriteIcon.setImageDrawable(favoriteDrawable);
        }
        if ((dirty & 24) != 0) {
            TextViewUtils.setTextIfChanged(this.titleView, userTitle);
        }
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        if (i == 0) {
            PlaybackInfo playbackInfo = (PlaybackInfo) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean n(int i, Object obj) {
        if (275 == i) {
            setCallback((ActionBarViewModel) obj);
            return true;
        } else if (138 == i) {
            Boolean bool = (Boolean) obj;
            return true;
        } else if (305 != i) {
            return false;
        } else {
            setUserChatInfo((UserChatInfoView) obj);
            return true;
        }
    }

    public final void initialize() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        k();
    }

    /**
     * True while any dirty bit is still pending.
     */
    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    public final void setCallback(ActionBarViewModel actionBarViewModel) {
        this.callback = actionBarViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(275);
        k();
    }

    public final void setUserChatInfo(UserChatInfoView userChatInfoView) {
        this.userChatInfo = userChatInfoView;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(305);
        k();
    }
}
