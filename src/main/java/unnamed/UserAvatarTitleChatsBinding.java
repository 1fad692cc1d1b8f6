/*
 * Binds a chat-list row (avatar, gender icon, title, last message, online dot and favorite star)
 * from a UserChatInfoView, a collapsed flag and a MenuListener. Setting a variable through n, or a
 * change reported through j for one of three observed PlaybackInfo values, sets bits in
 * dirtyFlags. b later takes and clears those bits under the lock and updates only the views whose
 * inputs changed. Clicks from the three PositionClickListeners come back through onClick as source
 * ids 1 (root), 2 (avatar) and 3 (favorite).
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.UserChatInfoView;

public final class UserAvatarTitleChatsBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    public UserChatInfoView chatInfo;
    public Boolean collapsed;
    public MenuListener menuListener;
    public final AppCompatImageView favoriteImage;
    public final AppCompatImageView onlineImage;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView genderImage;
    public final TextView lastMessageText;
    public final TextView userTitleText;
    // Pending rebind bits: 1, 2, 4 observed flags; 8, 0x10, 0x20 variables; 0x40 first bind
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final PositionClickListener favoriteClick;
    public final PositionClickListener rootClick;
    public final PositionClickListener avatarClick;

    /**
     * Uses i to pull seven views out of root, with index 0 as the root layout and indices 1 to 6
     * as the child views, and passes them to the private constructor.
     */
    public UserAvatarTitleChatsBinding(View root) {
        this(root, ShortNameViewDataBinding.i(root, 7, null, null));
    }

    private UserAvatarTitleChatsBinding(View root, Object[] bindings) {
        super(3, root, null);
        this.favoriteImage = (AppCompatImageView) bindings[5];
        this.onlineImage = (AppCompatImageView) bindings[3];
        this.avatarImage = (AppCompatImageView) bindings[2];
        this.genderImage = (AppCompatImageView) bindings[1];
        this.lastMessageText = (TextView) bindings[6];
        this.userTitleText = (TextView) bindings[4];
        // -1 marks every bit dirty while the views are being wired; just before k runs, it is
        // replaced by 64 (the first-bind bit alone).
        this.dirtyFlags = -1L;
        this.favoriteImage.setTag(null);
        this.onlineImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.genderImage.setTag(null);
        this.lastMessageText.setTag(null);
        this.userTitleText.setTag(null);
        this.m(root);
        // The ids given here are the sourceId values that onClick switches on.
        this.favoriteClick = new PositionClickListener(this, 3);
        this.rootClick = new PositionClickListener(this, 1);
        this.avatarClick = new PositionClickListener(this, 2);
        synchronized (this) {
            // Variables are still null at this point, so the first pass of b attaches the
            // listeners and fills the views from null and false inputs.
            this.dirtyFlags = 64L;
        }
        this.k();
    }

    /**
     * localFieldId 0, 1 and 2 are the favorite, online and new-event values; only fieldId 0
     * counts, setting bit 1, 2 or 4 and returning true. Any other combination returns false and
     * leaves the flags unchanged.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                PlaybackInfo favorite = (PlaybackInfo) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                PlaybackInfo online = (PlaybackInfo) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                PlaybackInfo newEvent = (PlaybackInfo) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean collapsed = this.collapsed;
        UserChatInfoView chatInfo = this.chatInfo;
        // 0x50 means collapsed changed (0x10) or this is the first bind (0x40).
        long collapsedFlags = flags & 0x50L;
        boolean isCollapsed;
        int lastMessageVisibility;
        boolean avatarClickable;
        if (collapsedFlags != 0L) {
            isCollapsed = ShortNameViewDataBinding.l(collapsed);
            if (collapsedFlags != 0L) {
                flags |= isCollapsed ? 256L : 128L;
            }
            // When collapsed, the last message is hidden, the root is clickable and the avatar is
            // not; when expanded, the reverse holds.
            lastMessageVisibility = isCollapsed ? View.GONE : View.VISIBLE;
            avatarClickable = !isCollapsed;
        } else {
            // These defaults are never applied, because the views that use them are only updated
            // under the same 0x50 mask.
            isCollapsed = false;
            lastMessageVisibility = 0;
            avatarClickable = false;
        }
        float newEventAlpha = 0.0F;
        Drawable favoriteDrawable;
        boolean man;
        CharSequence userTitle;
        boolean online;
        String lastMessage;
        // 0x67 covers the three observed values, chatInfo (0x20) and the first bind; each block
        // below rechecks its own mask. Example: if only the online value fired (flags 0x2), only
        // 0x62 matches, so only the online dot is updated.
        if ((flags & 0x67L) != 0L) {
            long favoriteFlags = flags & 0x61L;
            if (favoriteFlags != 0L) {
                // The current value is passed to o under local id 0, the id that j treats as
                // favorite. A null chatInfo or a null value reads as false and selects the plain
                // star drawable.
                PlaybackInfo favorite = chatInfo != null ? chatInfo.isFavorite() : null;
                this.o(0, favorite);
                boolean isFavorite = favorite != null ? favorite.value : false;
                if (favoriteFlags != 0L) {
                    flags |= isFavorite ? 4096L : 2048L;
                }
                Context context = this.favoriteImage.getContext();
                favoriteDrawable = AppCompatResources.getDrawable(context, isFavorite ? R.drawable.ic_favorite_done : R.drawable.ic_favorite);
            } else {
                favoriteDrawable = null;
            }
            // Title, gender and last message are read only when chatInfo changed or on the first
            // bind, and stay null or false for a null chatInfo.
            if ((flags & 0x60L) != 0L && chatInfo != null) {
                userTitle = chatInfo.getUserTitle();
                man = chatInfo.isMan();
                lastMessage = chatInfo.getLastMessage();
            } else {
                man = false;
                userTitle = null;
                lastMessage = null;
            }
            if ((flags & 0x62L) != 0L) {
                PlaybackInfo onlineState = chatInfo != null ? chatInfo.isOnline() : null;
                this.o(1, onlineState);
                online = onlineState != null ? onlineState.value : false;
            } else {
                online = false;
            }
            long newEventFlags = flags & 0x64L;
            if (newEventFlags != 0L) {
                PlaybackInfo newEvent = chatInfo != null ? chatInfo.isHasNewEvent() : null;
                this.o(2, newEvent);
                boolean hasNewEvent = newEvent != null ? newEvent.value : false;
                if (newEventFlags != 0L) {
                    flags |= hasNewEvent ? 1024L : 512L;
                }
                // With a new event the last message is drawn at full alpha; otherwise it is drawn
                // at half.
                newEventAlpha = hasNewEvent ? 1.0F : 0.5F;
            }
        } else {
            favoriteDrawable = null;
            lastMessage = null;
            userTitle = null;
            newEventAlpha = 0.0F;
            online = false;
            man = false;
        }
        // Each view write below is guarded by the same mask that computed its value, so a skipped
        // computation never overwrites a view with a default.
        if ((flags & 0x61L) != 0L) {
            this.favoriteImage.setImageDrawable(favoriteDrawable);
        }
        // The star listener is attached only on the first bind, while the root and avatar
        // listeners below are also reattached whenever collapsed changes.
        if ((flags & 0x40L) != 0L) {
            this.favoriteImage.setOnClickListener(this.favoriteClick);
        }
        if ((flags & 0x62L) != 0L) {
            ViewExtKt.setVisible(this.onlineImage, online);
        }
        if ((flags & 0x50L) != 0L) {
            this.rootLayout.setOnClickListener(this.rootClick);
            this.rootLayout.setClickable(isCollapsed);
            this.avatarImage.setOnClickListener(this.avatarClick);
            this.avatarImage.setClickable(avatarClickable);
            this.lastMessageText.setVisibility(lastMessageVisibility);
        }
        if ((flags & 0x60L) != 0L) {
            ViewExtKt.setGenderIcon(this.genderImage, man);
            TextViewBindingAdapter.setText(this.lastMessageText, lastMessage);
            TextViewBindingAdapter.setText(this.userTitleText, userTitle);
        }
        // Alpha is set only when ShortNameViewDataBinding.h0 is 11 or more; otherwise the text
        // keeps its current alpha.
        if ((flags & 0x64L) != 0L && ShortNameViewDataBinding.h0 >= 11) {
            this.lastMessageText.setAlpha(newEventAlpha);
        }
    }

    /**
     * Returns true while any bit is pending, including bit 8, which by itself leads to no view
     * update in b.
     */
    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Stores a variable by binding id (275 menuListener, 138 collapsed, 305 chatInfo), marks its
     * bit, notifies observers and calls k; any other id returns false and changes nothing.
     */
    @Override
    public final boolean n(int variableId, Object variable) {
        if (275 == variableId) {
            this.menuListener = (MenuListener) variable;
            synchronized (this) {
                // Bit 8 appears in none of b's masks, so changing only the menuListener updates no
                // view; onClick reads the field directly instead.
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(275);
            this.k();
            return true;
        }
        if (138 == variableId) {
            this.collapsed = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(138);
            this.k();
            return true;
        }
        if (305 == variableId) {
            this.chatInfo = (UserChatInfoView) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(305);
            this.k();
            return true;
        }
        return false;
    }

    /**
     * Ids 3 and 2 go to chatInfo's favorite and avatar handlers, and id 1 falls out of the switch
     * to reach the menu listener; a null target or any other id does nothing.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        MenuListener menuListener;
        UserChatInfoView userChatInfoView;
        switch (sourceId) {
            default: {
                return;
            }
            case 3: {
                userChatInfoView = this.chatInfo;
                if (userChatInfoView == null) return;
                userChatInfoView.onFavorite();
                return;
            }
            case 2: {
                userChatInfoView = this.chatInfo;
                if (userChatInfoView == null) return;
                userChatInfoView.onAvatarClick();
                return;
            }
            case 1:
        }
        if ((menuListener = this.menuListener) == null) return;
        menuListener.onMenuClick();
    }
}
