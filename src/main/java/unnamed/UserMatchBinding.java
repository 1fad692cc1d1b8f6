/*
 * Data binding for the match screen: it ties a FragmentHost view model to the avatar images, the
 * match title, three click targets and two included child bindings. Changes arrive as bits in
 * mDirtyFlags, set by setViewModel or by onFieldChange when the view model or a child reports a
 * change. requestRebind later leads to executeBindings, which takes and clears the bits under the
 * lock and refreshes only the views whose mask matches. Clicks from the three
 * PositionClickListeners land in onClick, which uses the view model's activity to close, open the
 * views list or start a video call.
 */
package unnamed;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.databinding.ViewUserMatchHeartsBinding;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.blurview.BlurView;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.UserMatchActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;
import com.tellavan.dating.ui.activity.ViewsActivity;

import java.util.Locale;
import java.util.Objects;

public final class UserMatchBinding extends ViewDataBinding implements BindingClickHandler {
    /**
     * Layout include table for the 22 binding slots; it is filled in the static block.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(22);
    public static final SparseIntArray sViewsWithIds;
    public FragmentHost viewModel;
    public final BlurView blurView;
    public final ViewUserMatchHeartsBinding heartsBinding;
    public final FrameLayout viewsButton;
    public final FrameLayout progressLayout;
    public final FrameLayout videoCallButton;
    public final AppCompatImageView userAvatar;
    public final AppCompatImageView closeButton;
    public final ChatInputBinding slideBinding;
    public final SlidingUpPanelLayout slidingLayout;
    public final TextView title;
    public final View avatarStub;
    public final View avatarStub2;
    /**
     * Pending-change bits: 1 slide child, 2 hearts child, 4 view model replaced or its property 0,
     * 8, 0x10 and 0x20 view model properties 165, 164 and 163, and 0x40 the initial full bind.
     * Guarded by synchronized(this).
     */
    public long mDirtyFlags;
    public final AppCompatImageView backgroundAvatar;
    public final PositionClickListener viewsClickListener;
    public final PositionClickListener videoCallClickListener;
    public final PositionClickListener closeClickListener;

    static {
        // Includes the hearts layout inside view 2 at slot 9, and the slide layout inside view 8
        // at slot 10.
        sIncludes.setIncludes(2, new String[]{"view_user_match_hearts"}, new int[]{9}, new int[]{R.layout.view_user_match_hearts});
        sIncludes.setIncludes(8, new String[]{"view_user_match_slide"}, new int[]{10}, new int[]{R.layout.view_user_match_slide});
        // Maps view ids that have no binding expressions to their slots 11 to 21 in the
        // mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 11);
        sViewsWithIds.put(R.id.cl_user_data, 12);
        sViewsWithIds.put(R.id.view_avatar_stub, 13);
        sViewsWithIds.put(R.id.view_avatar_stub2, 14);
        sViewsWithIds.put(R.id.iv_avatar_circle, 15);
        sViewsWithIds.put(R.id.tv_250_btn, 16);
        sViewsWithIds.put(R.id.tv_match_title, 17);
        sViewsWithIds.put(R.id.guideline_hor, 18);
        sViewsWithIds.put(R.id.fl_progress, 19);
        sViewsWithIds.put(R.id.ll_dummy, 20);
        sViewsWithIds.put(R.id.iv_bottom_overlay, 21);
    }

    public UserMatchBinding(final View a) {
        this(a, mapBindings(a, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Reads views from the slots filled by mapBindings, clears their tags, and links the child
     * bindings to this one through mContainingBinding. The dirty bits start at 0x40, so the first
     * executeBindings attaches the click listeners and fills every view. The children are also
     * invalidated before a rebind is requested.
     */
    private UserMatchBinding(final View a, final Object[] array) {
        super(3, a, null);
        this.blurView = (BlurView) array[2];
        this.heartsBinding = (ViewUserMatchHeartsBinding) array[9];
        this.viewsButton = (FrameLayout) array[4];
        this.progressLayout = (FrameLayout) array[19];
        this.videoCallButton = (FrameLayout) array[6];
        this.userAvatar = (AppCompatImageView) array[5];
        this.closeButton = (AppCompatImageView) array[3];
        this.slideBinding = (ChatInputBinding) array[10];
        this.slidingLayout = (SlidingUpPanelLayout) array[11];
        this.title = (TextView) array[7];
        this.avatarStub = (View) array[13];
        this.avatarStub2 = (View) array[14];
        this.mDirtyFlags = -1L;
        this.blurView.setTag(null);
        if (this.heartsBinding != null) {
            this.heartsBinding.mContainingBinding = this;
        }
        this.viewsButton.setTag(null);
        ((FrameLayout) array[8]).setTag(null);
        this.videoCallButton.setTag(null);
        this.userAvatar.setTag(null);
        this.closeButton.setTag(null);
        if (this.slideBinding != null) {
            this.slideBinding.mContainingBinding = this;
        }
        ((FrameLayout) array[0]).setTag(null);
        this.backgroundAvatar = (AppCompatImageView) array[1];
        this.backgroundAvatar.setTag(null);
        this.title.setTag(null);
        this.setRootTag(a);
        // The ids 1, 2 and 3 given to the listeners select the branch in onClick.
        this.viewsClickListener = new PositionClickListener(this, 2);
        this.videoCallClickListener = new PositionClickListener(this, 3);
        this.closeClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.heartsBinding.invalidateAll();
        this.slideBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Dispatches by listener id: 1 closes, 2 opens the views screen and 3 starts a video call.
     * Each branch needs a view model with an activityRef, which is cast to UserMatchActivity.
     */
    @Override
    public final void onClick(final View view, final int n) {
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    final FragmentHost viewModel = this.viewModel;
                    if (viewModel != null) {
                        // A video call needs the activity alive. With permissions granted, it
                        // opens the call and finishes if the notice was already shown; otherwise
                        // it opens the notice screen and stays. Without permissions, it stores the
                        // contact on the activity and requests REQUIRED_PERMISSIONS through
                        // thirdLauncher; with no launcher, nothing is launched.
                        if (viewModel.activityRef != null && viewModel.user != null) {
                            final UserMatchActivity a2 = (UserMatchActivity) viewModel.activityRef;
                            final Contact contact = new Contact(viewModel.user);
                            if (!a2.isDestroyed() && !a2.isFinishing()) {
                                if (CreditsConfig.hasRequiredPermissions(a2)) {
                                    if (AppCache.instance.isVideoNoticeShown()) {
                                        a2.startActivity(VideoCallActivity.createCallIntent(contact));
                                        a2.finish();
                                        return;
                                    }
                                    a2.startActivity(VideoDateNoticeActivity.createIntent(contact));
                                    return;
                                }
                                a2.contact = contact;
                                if (a2.thirdLauncher == null) {
                                    int logLevel = DebugLog.level;
                                    return;
                                }
                                a2.thirdLauncher.launch(CreditsConfig.REQUIRED_PERMISSIONS);
                                return;
                            }
                        }
                    }
                }
            } else {
                final FragmentHost viewModel2 = this.viewModel;
                // ignore repeated taps within one second
                if (viewModel2 != null && SystemClock.elapsedRealtime() - viewModel2.lastClickTime >= 1000L) {
                    // The time is stamped before the activity check, so even a tap that does
                    // nothing starts a new one-second window.
                    viewModel2.lastClickTime = SystemClock.elapsedRealtime();
                    if (viewModel2.activityRef != null) {
                        final UserMatchActivity a3 = (UserMatchActivity) viewModel2.activityRef;
                        final ObservableViewModel router = a3.delegate;
                        if (router != null && ((FragmentHost) router).user != null) {
                            final Intent intent = new Intent(a3, ViewsActivity.class);
                            // Opens ViewsActivity on the delegate's user at position 0 and closes
                            // this screen.
                            intent.putExtra("currentUser", ((FragmentHost) a3.delegate).user);
                            intent.putExtra("POSITION", 0);
                            a3.startActivity(intent);
                            a3.finish();
                            return;
                        }
                    }
                }
            }
        } else {
            final FragmentHost viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                if (viewModel3.activityRef != null) {
                    final Activity x = (UserMatchActivity) viewModel3.activityRef;
                    // Records the close event before finishing.
                    Analytics.track(x, AppEvent.MATCH_CLOSE);
                    x.finish();
                }
            }
        }
    }

    /**
     * The bits are read and zeroed under the lock, so changes made while binding set fresh bits
     * for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FragmentHost viewModel = this.viewModel;
        String avatarUrl = null;
        User info = null;
        String matchText;
        // Mask 0x7C covers bits 4 through 0x40; bits 1 and 2 alone compute nothing here, though
        // the children still run at the end.
        if ((0x7CL & dirtyFlags) != 0L) {
            // The small avatar's user is read when bit 4, 0x10 or 0x40 is set (mask 0x54).
            info = (dirtyFlags & 0x54L) != 0L && viewModel != null ? viewModel.user : null;
            if ((dirtyFlags & 0x64L) != 0L && viewModel != null) {
                final CommonUser matchedUser = viewModel.user;
                // The title fills the user_match_text format with the name in the default locale,
                // and is empty when the user, name or context is missing. If only property 163
                // changed, bit 0x20 alone is set, so only the title is recomputed and rebound.
                matchText = matchedUser != null && matchedUser.getName() != null && viewModel.context != null
                        ? String.format(Locale.getDefault(), viewModel.context.getString(R.string.user_match_text), viewModel.user.getName())
                        : "";
            } else {
                matchText = null;
            }
            if ((dirtyFlags & 0x4CL) != 0L && viewModel != null) {
                final User avatarUser = viewModel.user;
                if (avatarUser != null) {
                    Objects.toString(avatarUser);
                    int logLevel = DebugLog.level;
                    // The background uses the 1024 photo size; an absent user yields an empty
                    // string.
                    avatarUrl = viewModel.user.getAvatar(PhotoSize.PHOTO_SIZE_1024);
                } else {
                    avatarUrl = "";
                }
            }
        } else {
            avatarUrl = null;
            matchText = null;
        }
        // Listeners are attached only on the initial full bind.
        if ((0x40L & dirtyFlags) != 0L) {
            this.viewsButton.setOnClickListener(this.viewsClickListener);
            this.videoCallButton.setOnClickListener(this.videoCallClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
        if ((0x54L & dirtyFlags) != 0L) {
            ViewBindings.loadSelfAvatar(this.userAvatar, info);
        }
        // The slide child gets the view model when it is replaced, or on the first bind.
        if ((0x44L & dirtyFlags) != 0L) {
            this.slideBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4CL) != 0L) {
            final AppCompatImageView imageView = this.backgroundAvatar;
            Glide.with(imageView.getContext().getApplicationContext()).load(avatarUrl).into(imageView);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewUtils.setTextIfChanged(this.title, matchText);
        }
        // The children are bound on every pass, whatever bits were set.
        this.heartsBinding.c();
        this.slideBinding.executeBindings();
    }

    /**
     * Bindings are pending if any own bit is set or either child has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.heartsBinding.hasPendingBindings() || this.slideBinding.hasPendingBindings();
    }

    /**
     * n is the field id of the changed object: 0 slide child, 1 hearts child, 2 view model
     * (registered in setViewModel). n2 is the property id. A recognized id sets a bit and returns
     * true; any other id returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    final FragmentHost changedViewModel = (FragmentHost) o;
                    if (n2 == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                    if (n2 == 165) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    if (n2 == 164) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    if (n2 == 163) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                }
            } else {
                final ViewUserMatchHeartsBinding changedHearts = (ViewUserMatchHeartsBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            final ChatInputBinding changedSlide = (ChatInputBinding) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only variable id 290 is the view model; any other id is rejected with false.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (290 == n) {
            this.setViewModel((FragmentHost) o);
            return true;
        }
        return false;
    }

    /**
     * Registers the view model as observed field 2, so its property changes return through
     * onFieldChange. It then sets bit 4 so every view-model-driven view rebinds, and notifies
     * property 290 before scheduling the rebind.
     */
    public final void setViewModel(final FragmentHost viewModel) {
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(290);
        this.requestRebind();
    }
}
