/*
 * Data binding for the video-call error screen. It maps the view tree into typed fields, records
 * changed ErrorState properties as bits in dirtyFlags, and in executeBindings pushes only the
 * affected values into the views. Four PositionClickListeners send clicks back to onClick with ids
 * 1 to 4, which finish the hosting VideoCallErrorActivity, copy the error detail to the clipboard,
 * or start the call flow. Bit 0x1 marks the whole view model, bits 0x2, 0x4 and 0x8 mark its
 * fields 37, 224 and 41, and bit 0x10 marks the first binding pass.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tellavan.dating.R;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoCallErrorActivity;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;
import com.tellavan.dating.ui.view.CustomButton;

public final class VideoCallErrorBinding extends BindingBase implements BindingClickHandler {

    /**
     * Gives layout ids their slots 7 to 10 in the mapBindings array; slots 0 to 6 hold the bound
     * views the constructor reads.
     */
    public static final SparseIntArray VIEW_IDS;
    public final CustomButton actionButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView avatarView;
    public final Space spacerView;
    public final TextView titleView;
    public final TextView detailView;
    public final TextView subtitleView;
    public final PositionClickListener retryListener;
    public final PositionClickListener titleListener;
    public final PositionClickListener rootListener;
    public final PositionClickListener detailListener;
    /**
     * Set only through setVariableInternal with id 305 and may be null; every reader checks for
     * null first.
     */
    public ErrorState viewModel;
    /**
     * Pending-update bitmask, read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cv_error_data, 7);
        VIEW_IDS.put(R.id.fl_avatar, 8);
        VIEW_IDS.put(R.id.lav_circle, 9);
        VIEW_IDS.put(R.id.tv_error_title, 10);
    }

    public VideoCallErrorBinding(View root) {
        super(1, root, null);
        // Eleven slots: indices 0 to 6 are the bound views and 7 to 10 come from VIEW_IDS.
        Object[] bindings = mapBindings(root, 11, null,
                VIEW_IDS);
        this.actionButton = (CustomButton) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        CardView errorDataCard = (CardView) bindings[7];
        FrameLayout avatarFrame = (FrameLayout) bindings[8];
        this.avatarView = (AppCompatImageView) bindings[1];
        LottieAnimationView circleAnimation = (LottieAnimationView) bindings[9];
        this.spacerView = (Space) bindings[4];
        this.titleView = (TextView) bindings[6];
        this.detailView = (TextView) bindings[3];
        this.subtitleView = (TextView) bindings[2];
        TextView errorTitleView = (TextView) bindings[10];
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.spacerView.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Each listener carries the id that onClick switches on: 3 for the action button, 4 for
        // the title, 1 for the root, 2 for the detail text.
        retryListener = new PositionClickListener(this, 3);
        titleListener = new PositionClickListener(this, 4);
        rootListener = new PositionClickListener(this, 1);
        detailListener = new PositionClickListener(this, 2);
        synchronized (this) {
            // Setting only 0x10 still makes the first executeBindings run every block, because
            // each of the masks 0x13, 0x15 and 0x19 includes 0x10.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Handles changes from the ErrorState registered as local field 0. Field 0 (the whole object)
     * sets bit 0x1, and fields 37, 224 and 41 set 0x2, 0x4 and 0x8. It returns true only for those
     * four ids and false for every other field or local id.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                ErrorState changedViewModel = (ErrorState) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (fieldId == 37) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (fieldId == 224) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                } else if (fieldId == 41) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Accepts only variable id 305. It registers the new ErrorState as local field 0 so that its
     * changes reach onFieldChange, stores it, sets bit 0x1 and requests a rebind; any other id
     * returns false.
     */
    @Override
    public final boolean setVariableInternal(int variableId, Object value) {
        switch (variableId) {
            case 305:
                ErrorState newViewModel = (ErrorState) value;
                updateRegistration(0, newViewModel);
                this.viewModel = newViewModel;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(305);
                requestRebind();
                return true;
        }
        return false;
    }

    /**
     * The presenter must be a VideoCallErrorActivity, or the cast in cases 1, 3 and 4 throws.
     */
    @Override
    public final void onClick(View view, int viewId) {
        ErrorState presenter;
        switch (viewId) {
            // Root tap finishes the activity unless it is already finishing; a null view model or
            // presenter does nothing.
            case 1:
                presenter = this.viewModel;
                if (presenter != null) {
                    FaceToFaceSearchCallback activityRef = presenter.presenter;
                    if (activityRef != null) {
                        VideoCallErrorActivity activity = (VideoCallErrorActivity) activityRef;
                        if (!activity.isFinishing()) {
                            activity.finish();
                            return;
                        }
                    }
                }
                break;
            // Detail tap copies vm.detail to the clipboard with vm.subtitle as the clip label,
            // then shows a confirmation.
            case 2:
                ErrorState vm = this.viewModel;
                if (vm != null) {
                    ClipboardManager clipboard = (ClipboardManager) vm.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(vm.subtitle, vm.detail);
                    if (clipboard != null) {
                        try {
                            clipboard.setPrimaryClip(clip);
                            AppMessageLogger.showMessage(R.string.clipboard_copied);
                        } catch (Exception ex) {
                            // A failed copy is caught here, so the confirmation is skipped and
                            // nothing propagates.
                            ex.toString();
                            int logLevel = AppConstants.logLevel;
                        }
                        break;
                    }
                }
                break;
            // Action button, reached only with a contact and a presenter that is not finishing.
            // With permissions granted it opens the call directly if the video notice was already
            // shown, otherwise the notice screen, and finishes this screen either way. Without
            // permissions it launches the permission request and stays open.
            case 3:
                presenter = this.viewModel;
                if (presenter != null) {
                    FaceToFaceSearchCallback activityRef = presenter.presenter;
                    if (activityRef != null) {
                        VideoCallErrorActivity activity = (VideoCallErrorActivity) activityRef;
                        if (!activity.isFinishing()) {
                            // The contact comes from the activity's delegate, not from this
                            // binding's viewModel.
                            Contact contact = ((ErrorState) activity.delegate).contact;
                            if (contact == null) {
                                int logLevel = AppConstants.logLevel;
                                return;
                            }

                            if (CreditsConfig.hasPermissions(activity)) {
                                if (AppCache.instance.isVideoNoticeShown()) {
                                    activity.startActivity(VideoCallActivity.createCallIntent(contact));
                                    activity.finish();
                                } else {
                                    activity.startActivity(VideoDateNoticeActivity.createIntent(contact));
                                    activity.finish();
                                }
                            } else {
                                // If resultLauncher is unset, the tap is ignored.
                                ActivityResultLauncher launcher = activity.resultLauncher;
                                if (launcher == null) {
                                    int logLevel = AppConstants.logLevel;
                                    return;
                                }
                                launcher.launch(CreditsConfig.PERMISSIONS);
                            }
                        }
                    }
                }
                break;
            // Title tap behaves like the root tap and finishes the activity unless it is already
            // finishing.
            case 4:
                presenter = this.viewModel;
                if (presenter != null) {
                    FaceToFaceSearchCallback activityRef = presenter.presenter;
                    if (activityRef != null) {
                        VideoCallErrorActivity activity = (VideoCallErrorActivity) activityRef;
                        if (!activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Takes and clears the dirty bits while holding the lock, so changes that arrive during the
     * update set fresh bits for the next pass. Only the blocks whose mask shares a bit with the
     * taken value then run.
     */
    @Override
    public final void executeBindings() {
        String subtitleViewContact = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ErrorState viewModel = this.viewModel;
        boolean validDetail = false;
        Contact contact = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x15 covers the view model, field 224 and the first pass, and drives the
            // subtitle text.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    subtitleViewContact = viewModel.subtitle;
                }
            }
            // Mask 0x13 covers the view model, field 37 and the first pass, and drives the avatar
            // contact.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contact
                    contact = viewModel.contact;
                }
            }

            // validDetail is true whenever this block runs, so the spacer's visibility does not
            // depend on the view model's values.
            if ((dirtyFlags & 0x19L) != 0) {
                validDetail = true;
            }
        }

        // Listeners are attached only on the first pass, since 0x10 is set only in the
        // constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(this.retryListener);
            this.rootLayout.setOnClickListener(this.rootListener);
            this.titleView.setOnClickListener(this.titleListener);
            this.detailView.setOnClickListener(this.detailListener);
        }

        if ((dirtyFlags & 0x13L) != 0) {
            // contact is null when viewModel is null.
            ViewBindings.loadSelfAvatar(this.avatarView, contact);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindings.setVisibleOrGone(this.spacerView, validDetail);
            // The detail text is hidden every time this block runs.
            this.detailView.setVisibility(View.GONE);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // Example: after field 224 changes, dirtyFlags is 0x4, which matches 0x15 but not 0x13
            // or 0x19, so only the subtitle is refreshed.
            TextViewUtils.setTextIfChanged(this.subtitleView, subtitleViewContact);
        }
    }

    /**
     * True while any dirty bit is set, including 0x10 until the first executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
