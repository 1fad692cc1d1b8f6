/*
 * Data binding for a screen shown when video with a contact is unavailable: it binds a title
 * formatted with the contact's name, an avatar, and three click targets. dirtyFlags is a bit set
 * guarded by synchronized(this): bit 1 marks the view model variable, bits 2 and 4 its observed
 * properties 37 and 40, and bit 8 the one-time listener setup. setVariable and property callbacks
 * set bits and request a rebind; executeBindings takes and clears the bits, then refreshes only
 * the views those bits affect. Clicks are routed by id to onClick, which acts on the
 * VideoUnavailableActivity held by the view model as its presenter.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.VideoUnavailableActivity;
import com.tellavan.dating.ui.view.CustomButton;

public final class VideoUnavailableBinding extends ViewDataBinding implements BindingClickHandler {
    public ContactViewModel viewModel;
    public final CustomButton chatButton;
    public final ConstraintLayout backLayout;
    public final AppCompatImageView avatarView;
    public long dirtyFlags;
    public final TextView titleView;
    public final TextView closeView;
    public final PositionClickListener finishListener;
    public final PositionClickListener backListener;
    public final PositionClickListener chatListener;
    /**
     * Maps ids of views that have no binding tag to their slots in the bound-view array: 5, 6 and
     * 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_card, 5);
        sViewsWithIds.put(R.id.fl_avatar, 6);
        sViewsWithIds.put(R.id.lav_circle, 7);
    }

    public VideoUnavailableBinding(View view) {
        super(1, view, null);
        // Collects the eight bound views into an array; slots 0 to 4 hold the views this binding
        // updates, and slots 5 to 7 come from sViewsWithIds.
        Object[] objArray = ViewDataBinding.i(view, 8, null, VideoUnavailableBinding.sViewsWithIds);
        CustomButton customButton = (CustomButton) objArray[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArray[0];
        FrameLayout frameLayout = (FrameLayout) objArray[6];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArray[1];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) objArray[7];
        CardView cardView = (CardView) objArray[5];
        this.chatButton = customButton;
        this.backLayout = constraintLayout;
        this.avatarView = appCompatImageView;
        this.dirtyFlags = -1;
        this.chatButton.setTag(null);
        this.backLayout.setTag(null);
        this.avatarView.setTag(null);
        this.titleView = (TextView) objArray[2];
        this.titleView.setTag(null);
        this.closeView = (TextView) objArray[4];
        this.closeView.setTag(null);
        this.setRootTag(view);
        // Ids 3, 1 and 2 are what onClick receives from the close text, the back layout and the
        // chat button.
        this.finishListener = new PositionClickListener(this, 3);
        this.backListener = new PositionClickListener(this, 1);
        this.chatListener = new PositionClickListener(this, 2);
        synchronized (this) {
            // Starting from bit 8 makes the first pass attach listeners and, since 8 is in masks
            // 11 and 13, also bind the avatar and the title.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(View view, int n) {
        // 1 (back) and 3 (close) just finish the activity; 2 (chat) may open a chat first. Each
        // path does nothing when the view model or its presenter is null.
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    ObservableViewModel baseFragment = this.viewModel;
                    if (baseFragment != null) {
                        FaceToFaceSearchCallback presenter = baseFragment.presenter;
                        if (presenter != null) {
                            ((VideoUnavailableActivity) presenter).finish();
                            return;
                        }
                    }
                }
            } else {
                ObservableViewModel baseFragment = this.viewModel;
                if (baseFragment != null) {
                    FaceToFaceSearchCallback presenter = baseFragment.presenter;
                    if (presenter != null) {
                        VideoUnavailableActivity videoUnavailableActivity = (VideoUnavailableActivity) presenter;
                        // An activity already finishing, or one without a contact, skips opening
                        // the chat and is simply finished.
                        if (!videoUnavailableActivity.isFinishing()) {
                            ObservableViewModel router = videoUnavailableActivity.delegate;
                            if (router != null) {
                                Contact contact = ((ContactViewModel) router).contact;
                                if (contact != null) {
                                    Intent intent = new Intent(videoUnavailableActivity, ChatActivity.class);
                                    // The contact travels as JSON under the "contact" extra;
                                    // finishing afterwards closes this screen once the chat
                                    // starts.
                                    intent.putExtra("contact", AppCache.gson.toJson(contact));
                                    videoUnavailableActivity.startActivity(intent);
                                    videoUnavailableActivity.finish();
                                    return;
                                }
                            }
                        }
                        videoUnavailableActivity.finish();
                        return;
                    }
                }
            }
        } else {
            ObservableViewModel baseFragment = this.viewModel;
            if (baseFragment != null) {
                FaceToFaceSearchCallback presenter = baseFragment.presenter;
                if (presenter != null) {
                    ((VideoUnavailableActivity) presenter).finish();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            // Bits are read and cleared under the lock, so changes that arrive mid-pass set fresh
            // bits for the next pass.
            this.dirtyFlags = 0;
        }
        ContactViewModel contactViewModel = this.viewModel;
        Contact contact = null;
        String string;
        // 15 covers every bit; 13 (1, 4, 8) drives the title and 11 (1, 2, 8) the avatar.
        if ((l & 15) != 0) {
            if ((l & 13) != 0 && contactViewModel != null) {
                string = "";
                // Without a context the title stays ""; without a contact the format gets "" as
                // the name.
                if (contactViewModel.context != null) {
                    CommonUser user = contactViewModel.contact;
                    if (user != null) {
                        string = user.getName();
                    }
                    string = String.format(contactViewModel.context.getString(R.string.video_unavailable_title), string);
                }
            } else {
                // A null view model gives a null title, which setTextIfChanged receives as is.
                string = null;
            }
            if ((l & 11) != 0 && contactViewModel != null) {
                contact = contactViewModel.contact;
            }
        } else {
            string = null;
        }
        // Listeners are attached only on a pass that includes bit 8.
        if ((l & 8) != 0) {
            this.chatButton.setOnClickListener(this.chatListener);
            this.backLayout.setOnClickListener(this.backListener);
            this.closeView.setOnClickListener(this.finishListener);
        }
        if ((l & 11) != 0) {
            ViewBindings.loadSelfAvatar(this.avatarView, contact);
        }
        if ((l & 13) != 0) {
            TextViewUtils.setTextIfChanged(this.titleView, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    // Marks the affected bindings dirty when a property of the view model changes
    @Override
    public final boolean j(int n, int n2, Object object) {
        long l;
        // Only observed object 0, the view model registered in setVariable, is handled; other ids
        // return false.
        if (n != 0) return false;
        object = (ContactViewModel) object;
        // Property id 0 marks the whole object as changed, so it sets bit 1 and refreshes
        // everything bit 1 feeds.
        if (n2 == 0) {
            Object object2 = this;
            synchronized (object2) {
                l = this.dirtyFlags;
                this.dirtyFlags = l | 1;
                return true;
            }
        }
        if (n2 == 37) {
            Object object3 = this;
            synchronized (object3) {
                l = this.dirtyFlags;
                this.dirtyFlags = l | 2;
                return true;
            }
        }
        if (n2 != 40) return false;
        Object object4 = this;
        synchronized (object4) {
            l = this.dirtyFlags;
            this.dirtyFlags = l | 4;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // 305 is the only variable id this binding accepts.
        if (305 != n) return false;
        ContactViewModel contactViewModel = (ContactViewModel) object;
        // Registering the view model as observed object 0 routes its property changes to j.
        this.updateRegistration(0, contactViewModel);
        this.viewModel = contactViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(305);
        this.requestRebind();
        return true;
    }
}
