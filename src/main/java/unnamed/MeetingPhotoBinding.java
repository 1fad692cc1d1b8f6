/*
 * Binds a meeting photo row to five variables: item, visible, photo, meeting and user. Each setter
 * sets one bit in mDirtyFlags, and b() reads and clears those bits, then refreshes only the views
 * that depend on them. The host user's gender picks a man or woman stub image, and the meeting
 * supplies the about text. The photo is loaded at size 1024 into the clickable image. Clicking
 * that image opens ViewsActivity with the meeting and position, at most once per second.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.Photo;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.ViewsActivity;

public final class MeetingPhotoBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    public static final int FLAG_NONE = 0;


    /**
     * Bit 0x1; onClick also reads it and keeps the time of the last accepted click in
     * item.version.
     */
    public PhotoViewModel mItem;

    public Photo mPhoto;
    public final AppCompatImageView photoView;

    public final TextView aboutView;
    public final AppCompatImageView clickableImage;
    public Meeting mMeeting;
    public boolean mVisible;
    public final FrameLayout container;
    /**
     * Built with source id 1, and attached to clickableImage only when the full-rebind bit 0x20 is
     * set.
     */
    public final PositionClickListener mCallback3;


    public User mUser;
    // bits 0x1-0x10 mark changed variables, 0x20 requests a full rebind
    public long mDirtyFlags;

    public MeetingPhotoBinding(View view) {
        super(1, view, null);
        final Object[] bindings = ShortNameViewDataBinding.i(view, 5, null, null);
        this.photoView = (AppCompatImageView) bindings[1];
        this.aboutView = (TextView) bindings[4];
        this.clickableImage = (AppCompatImageView) bindings[2];
        // Starts with every bit set, then is narrowed below to 0x20, which every branch mask in
        // b() contains.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.container = (FrameLayout) bindings[3];
        this.container.setTag(null);
        this.photoView.setTag(null);
        this.aboutView.setTag(null);
        this.clickableImage.setTag(null);
        m(view);
        this.mCallback3 = new PositionClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        k();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        PhotoViewModel item = mItem;
        // With no item bound, clicks do nothing.
        if (item != null) {

            Context context = view.getContext();
            Meeting meeting = item.host.meeting;

            int position = item.getPosition();

            // ignores clicks repeated within a second
            if (SystemClock.elapsedRealtime() - item.version < 1000) {
                return;
            }

            // Example with elapsed times: the last click was at 5000 ms and a new one comes at
            // 5600 ms, so 600 < 1000 and it is dropped. A click at 6100 ms opens the screen and
            // stores 6100.
            item.version = SystemClock.elapsedRealtime();

            Intent intent = new Intent(context, ViewsActivity.class);
            intent.putExtra("currentMeeting", meeting);
            intent.putExtra("POSITION", position);
            context.startActivity(intent);
        }
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter that runs during the rebind
        // therefore sets fresh bits, which f() reports, instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoViewModel item = mItem;
        boolean visible = mVisible;
        Photo photo = mPhoto;
        Meeting meeting = mMeeting;
        User user = mUser;

        java.lang.String meetingGetPartyAbout = null;
        android.graphics.drawable.Drawable photoViewAndroidDrawableStubManPhotoPhotoViewAndroidDrawableStubWomanPhoto = null;
        java.lang.String aboutViewAndroidStringMeetingNullAboutViewAndroidStringMeetingGetPartyAboutStringEmpty = null;
        boolean meetingNull = false;
        boolean isMan = false;

        // 0x35 covers item, photo, user and full rebind; the gender work inside needs only item or
        // full rebind (0x21).
        if ((dirtyFlags & 0x35) != 0) {


            if ((dirtyFlags & 0x21) != 0) {
                isMan = false;
                if (item != null) {
                    CommonUser owner = item.host.user;
                    if (owner != null) {
                        isMan = owner.isMan();
                    }
                    else {
                        // With no host user, the stub shows the gender opposite to the current
                        // user's. With no item at all, isMan stays false and the woman stub is
                        // used.
                        isMan = !AppCache.instance.getCurrentUser().isMan();
                    }
                }
            }
            if ((dirtyFlags & 0x21) != 0) {
                if (isMan) {
                    // Bits 0x40/0x80 and 0x100/0x200 only record which branch this pass took; they
                    // are never written back to mDirtyFlags.
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: after setMeeting(null) alone the flags are 0x8, and 0x8 & 0x35 is 0, so the
        // photo is left alone. 0x8 & 0x28 is non-zero, meetingNull adds 0x100, and aboutView gets
        // the empty string.
        if ((dirtyFlags & 0x28) != 0) {

            if (meeting == null) {
                meetingNull = true;
            }
            if ((dirtyFlags & 0x28) != 0) {
                if (meetingNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x200 is set only when the meeting is non-null in this pass, so getPartyAbout is read
        // only then.
        if ((dirtyFlags & 0x200) != 0) {
            if (meeting != null) {
                meetingGetPartyAbout = meeting.getPartyAbout();
            }

        }
        if ((dirtyFlags & 0x28) != 0) {
            if (meetingNull) {
                aboutViewAndroidStringMeetingNullAboutViewAndroidStringMeetingGetPartyAboutStringEmpty = "";
            }
            else {
                aboutViewAndroidStringMeetingNullAboutViewAndroidStringMeetingGetPartyAboutStringEmpty = meetingGetPartyAbout;
            }
        }
        if ((dirtyFlags & 0x21) != 0) {

            photoViewAndroidDrawableStubManPhotoPhotoViewAndroidDrawableStubWomanPhoto = isMan ? DrawableLoader.getDrawable(this.photoView.getContext(), R.drawable.stub_man_photo)
                    : DrawableLoader.getDrawable(this.photoView.getContext(), R.drawable.stub_woman_photo);
        }

        // Container visibility follows mVisible when it changes or on a full rebind.
        if ((dirtyFlags & 0x22) != 0) {

            ViewBindings.setVisibleOrGone(this.container, visible);
        }
        if ((dirtyFlags & 0x21) != 0) {

            this.photoView.setImageDrawable(photoViewAndroidDrawableStubManPhotoPhotoViewAndroidDrawableStubWomanPhoto);
        }
        if ((dirtyFlags & 0x28) != 0) {

            TextViewUtils.setTextIfChanged(this.aboutView, aboutViewAndroidStringMeetingNullAboutViewAndroidStringMeetingGetPartyAboutStringEmpty);
        }
        // mCallback3 never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x20) != 0) {

            this.clickableImage.setOnClickListener(this.mCallback3);
        }
        // photo is dereferenced without a check, so mPhoto must be set whenever item, photo, user
        // or a full rebind is pending.
        if ((dirtyFlags & 0x35) != 0) {

            AppCompatImageView clickableImage = this.clickableImage;
            String url = PhotoSize.getPhotoUrl(photo.getUrl(), PhotoSize.PHOTO_SIZE_1024);
            ImageLoaderHelper helper = ImageLoaderHelper.getInstance();
            boolean moderated = photo.isModerated();
            // The placeholder comes from the user's avatar stub, and the photo's moderation state
            // goes along with the 1024-size URL.
            int stub = ImageLoaderHelper.getAvatarStubResId(user);
            helper.loadWithPlaceholder(url, null, null, clickableImage,
                    helper.getDefaultResDrawable(stub),
                    true, null, null, item, 5, moderated);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((PhotoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(PhotoViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean n(int variableId, Object variable) {
        boolean variableSet = true;
        if (213 == variableId) {
            setItem((PhotoViewModel) variable);
        }
        else if (109 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (212 == variableId) {
            setPhoto((Photo) variable);
        }
        else if (59 == variableId) {
            setMeeting((Meeting) variable);
        }
        else if (62 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setMeeting(Meeting Meeting) {
        this.mMeeting = Meeting;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Each setter reports the same id that n() maps to it, after setting its own bit.
        notifyPropertyChanged(59);
        super.k();
    }

    public final void setUser(User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.k();
    }

    public final void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.k();
    }

    public final void setPhoto(Photo Photo) {
        this.mPhoto = Photo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.k();
    }

    public final void setItem(PhotoViewModel Item) {
        // o(0, Item) runs before mItem changes; slot 0 is the one j() routes to onChangeItem.
        o(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.k();
    }

}
