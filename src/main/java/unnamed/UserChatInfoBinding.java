/*
 * Binds one chat-list row to a UserChatInfoView, an isMuted flag and an ActionBarViewModel click
 * handler. n stores a variable, sets its dirty bit and calls k. j sets the time or favorite bit
 * when an observed value reports field 0 changed. b takes the bits under the lock, clears them and
 * pushes values only into the views those bits cover. The three PositionClickListeners route taps
 * on the more icon, title and favorite icon into onClick by id.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.UserChatInfoView;

public final class UserChatInfoBinding extends ShortNameViewDataBinding implements BindingClickHandler {

    public final AppCompatImageView favoriteIcon;
    public final PositionClickListener favoriteClickListener;
    public final LinearLayout mboundView0;
    public final AppCompatImageView moreIcon;
    public final PositionClickListener moreClickListener;
    public final TextView tvLastMessage;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final PositionClickListener titleClickListener;
    /**
     * Pending-update bits: b reads and clears them, while j and n set them, and every access
     * synchronizes on this. The constructor ends with only 32 set, and 32 alone passes every mask
     * b tests (40, 48, 49, 50, 51). So the first pass fills every view as well as attaching the
     * listeners.
     */
    public long mDirtyFlags;
    public ActionBarViewModel chatEventHandler;
    public UserChatInfoView userChatInfo;
    public Boolean isMuted;

    public UserChatInfoBinding(View view) {
        super(2, view, null);
        // The six slots from ShortNameViewDataBinding.i are: 0 root layout, 1 more icon, 2 title, 3 favorite icon, 4
        // last message, 5 time.
        Object[] args = ShortNameViewDataBinding.i(view, 6, null, null);
        AppCompatImageView view1 = (AppCompatImageView) args[3];
        AppCompatImageView view2 = (AppCompatImageView) args[1];

        TextView view3 = (TextView) args[4];
        TextView view4 = (TextView) args[5];
        TextView view5 = (TextView) args[2];
        mDirtyFlags = -1L;
        favoriteIcon = view1;
        favoriteIcon.setTag(null);
        mboundView0 = (LinearLayout) args[0];
        mboundView0.setTag(null);
        moreIcon = view2;
        moreIcon.setTag(null);
        tvLastMessage = view3;
        tvLastMessage.setTag(null);
        tvTime = view4;
        tvTime.setTag(null);
        tvTitle = view5;
        tvTitle.setTag(null);
        m(view);
        // The id given to each listener is the one onClick switches on: 1 for the more icon, 3 for
        // the favorite icon, 2 for the title.
        moreClickListener = new PositionClickListener(this, 1);
        favoriteClickListener = new PositionClickListener(this, 3);
        titleClickListener = new PositionClickListener(this, 2);
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        k();
    }

    @Override
    public void onClick(View view, int id) {
        ActionBarViewModel viewModel;
        // Ids 1 and 2 both call onUserClick, so the more icon and the title act alike, and id 3
        // calls onFavoriteClick. The handler is read at click time; a null handler or any other id
        // does nothing.
        switch (id) {
            case 1:
                viewModel = this.chatEventHandler;
                if (viewModel != null) {
                    viewModel.onUserClick();
                }
                break;
            case 2:
                viewModel = this.chatEventHandler;
                if (viewModel != null) {
                    viewModel.onUserClick();
                }
                break;
            case 3:
                viewModel = this.chatEventHandler;
                if (viewModel != null) {
                    viewModel.onFavoriteClick();
                }
                break;
        }
    }

    // Dirty bits: 1 time string, 2 favorite state, 4 handler, 8 muted, 16 chat info, 32 listeners.
    @Override
    public final void b() {
        long flag;
        // Taking and zeroing the bits in one locked step keeps any bits that j or n set while this
        // pass runs; they wait for the next pass instead of being lost.
        synchronized (this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean modelIsMuted = isMuted;
        UserChatInfoView modelUserChatInfo = userChatInfo;
        // 40 is muted (8) plus listeners (32). Example: after only isMuted is set, flag is 8, so 8
        // & 40 = 8 and 8 & 51 = 0. Only clickability and the two visibilities are then recomputed
        // and applied.
        long mutedFlag = flag & 40;
        boolean modelIsFavorite = false;
        boolean booleanModelIsMuted;
        int intModelIsMuted;
        int intModelIsMuted1;
        if (mutedFlag != 0) {
            booleanModelIsMuted = ShortNameViewDataBinding.l(modelIsMuted);
            if (mutedFlag != 0) {
                flag |= booleanModelIsMuted ? 640L : 320L;
            }
            // The time is shown only when the flag is set, and the last-message line only when it
            // is not, as in LayUserAvatarTitleBindingImpl (the flag is its isToolbar).
            intModelIsMuted = booleanModelIsMuted ? View.VISIBLE : View.GONE;
            intModelIsMuted1 = booleanModelIsMuted ? View.GONE : View.VISIBLE;
        } else {
            booleanModelIsMuted = false;
            // These zeros are never applied, because the same 40 mask that skipped this branch
            // also skips the visibility calls below.
            intModelIsMuted = 0;
            intModelIsMuted1 = intModelIsMuted;
        }
        String modelTimeString;
        Drawable drawableFavoriteIcon;
        String modelTvLastMessage;
        CharSequence modelUserTitle;
        // 51 is time (1), favorite (2), chat info (16) and listeners (32). Any of them needs
        // values read from userChatInfo, which may be null.
        if ((flag & 51) != 0) {
            if ((flag & 49) != 0) {
                BindableValue modelTimeString2 = modelUserChatInfo != null ? modelUserChatInfo.getTimeString() : null;
                // o ties the current time value to slot 0, which j maps back to bit 1, so a later
                // change in that value sets only the time bit.
                o(0, modelTimeString2);
                // A null userChatInfo or a null time value leaves tvTime given null text.
                if (modelTimeString2 != null) {
                    modelTimeString = (String) modelTimeString2.value;
                } else {
                    modelTimeString = null;
                }
            } else {
                modelTimeString = null;
            }
            long favoriteFlag = flag & 50;
            if (favoriteFlag != 0) {
                PlaybackInfo modelIsFavorite2 = modelUserChatInfo != null ? modelUserChatInfo.isFavorite() : null;
                // Slot 1 is the favorite value, which j maps to bit 2.
                o(1, modelIsFavorite2);
                if (modelIsFavorite2 != null) {
                    // With no favorite value the row counts as not favorite and shows ic_favorite;
                    // true shows ic_favorite_done.
                    modelIsFavorite = modelIsFavorite2.value;
                }
                if (favoriteFlag != 0) {
                    flag |= modelIsFavorite ? 2048L : 1024L;
                }
                drawableFavoriteIcon = DrawableLoader.load(favoriteIcon.getContext(), modelIsFavorite ? R.drawable.ic_favorite_done : R.drawable.ic_favorite);
            } else {
                drawableFavoriteIcon = null;
            }
            // Title and last message come from plain getters and are not observed. They refresh
            // only when userChatInfo itself is set again (bit 16) or on the first pass (bit 32).
            if ((flag & 48) != 0 && modelUserChatInfo != null) {
                modelUserTitle = modelUserChatInfo.getUserTitle();
                modelTvLastMessage = modelUserChatInfo.getLastMessage();
            } else {
                modelTvLastMessage = null;
                modelUserTitle = null;
            }
        } else {
            drawableFavoriteIcon = null;
            modelTvLastMessage = null;
            modelUserTitle = null;
            modelTimeString = null;
        }

        if ((50 & flag) != 0) {
            favoriteIcon.setImageDrawable(drawableFavoriteIcon);
        }
        // Listeners are attached only on a pass carrying bit 32, and only the constructor sets
        // that bit.
        if ((32 & flag) != 0) {
            this.favoriteIcon.setOnClickListener(this.favoriteClickListener);
            this.moreIcon.setOnClickListener(this.moreClickListener);
            this.tvTitle.setOnClickListener(this.titleClickListener);
        }
        if ((flag & 40) != 0) {
            // The whole row is clickable exactly when the flag is true.
            this.mboundView0.setClickable(booleanModelIsMuted);
            this.tvLastMessage.setVisibility(intModelIsMuted1);
            this.tvTime.setVisibility(intModelIsMuted);
        }
        if ((flag & 48) != 0) {
            TextViewUtils.setTextIfChanged(this.tvLastMessage, modelTvLastMessage);
            TextViewUtils.setTextIfChanged(this.tvTitle, modelUserTitle);
        }
        if ((flag & 49) != 0) {
            TextViewUtils.setTextIfChanged(this.tvTime, modelTimeString);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // The slot is the index that b passed to o. Only a change reported for fieldId 0 counts:
        // it sets bit 1 for the time value or bit 2 for the favorite and returns true. Any other
        // fieldId or slot returns false and marks nothing.
        switch (localFieldId) {
            case 0: {
                BindableValue timeString = (BindableValue) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
            }
                return true;
            case 1: {
                PlaybackInfo favorite = (PlaybackInfo) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
            }
                return true;
        }
        return false;
    }

    @Override
    public final boolean n(int variableId, Object object) {
        boolean z = true;
        // Ids 275, 138 and 305 store the handler, isMuted and userChatInfo, set bit 4, 8 or 16,
        // notify listeners of that id and call k. Any other id returns false and stores nothing.
        // Bit 4 is in none of b's masks, so a new handler changes no view; onClick reads the field
        // directly. A value of the wrong type fails at the cast.
        if (275 == variableId) {
            this.chatEventHandler = (ActionBarViewModel) object;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(275);
            k();
        } else if (138 == variableId) {
            this.isMuted = (Boolean) object;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(138);
            k();
        } else if (305 == variableId) {
            this.userChatInfo = (UserChatInfoView) object;
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            this.notifyPropertyChanged(305);
            k();
        } else {
            z = false;
        }
        return z;
    }
}
