/*
 * Data binding for a screen driven by a RandomUserDialog view model, showing its crystal count and
 * the current user's avatar, online badge, name with age and description, plus a close icon and a
 * try-call button. Property changes from the view model set bits in dirtyFlags. b() takes and
 * clears those bits and updates only the views whose bits are set, with bit 0x80 forcing the first
 * full bind. Clicks reach onClick through two PositionClickListener ids, which log events and
 * drive a CrystalsGiftActivity presenter toward a video call.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.activity.result.ActivityResultLauncher;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.CrystalsGiftActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;

import java.util.Locale;

public final class CrystalsGiftBinding extends ShortNameViewDataBinding implements BindingClickHandler {

    /**
     * Maps view ids with no binding expressions to their slot in the bindings array; slots 8 to 18
     * come from here, while slots 0 to 7 are the views given a null tag in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    public final MaterialButton actionButton;
    public final ConstraintLayout regionLayout;
    public final AppCompatImageView arrowSecond;
    public final AppCompatImageView iconView;
    public final AppCompatImageView onlineBadge;
    public final CardView thirdPartCard;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView avatarCache;
    public final ShapeableImageView avatarStub;
    // texts
    public final TextView crystalsText;
    public final TextView nameText;
    public final TextView descriptionText;
    // views
    public final View circle1View;
    public final View circle2View;
    // click ids
    public final PositionClickListener closeListener;
    public final PositionClickListener tryCallListener;
    /**
     * Starts at -1 and is set to 128 in the constructor; bits 0x01 to 0x40 track the view model
     * and its observed properties, and 0x80 is set only by the constructor, making b() install the
     * click listeners and refresh every view group.
     */
    public long dirtyFlags = -1L;
    /**
     * Set only through n with id 305; b() and onClick both handle it being null.
     */
    public RandomUserDialog viewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_first_part, 8);
        sViewsWithIds.put(R.id.iv_crystal, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_text, 11);
        sViewsWithIds.put(R.id.iv_arrow_second_part, 12);
        sViewsWithIds.put(R.id.mcv_third_part, 13);
        sViewsWithIds.put(R.id.view_circle2, 14);
        sViewsWithIds.put(R.id.view_circle1, 15);
        sViewsWithIds.put(R.id.siv_avatar_cache, 16);
        sViewsWithIds.put(R.id.siv_stub, 17);
        sViewsWithIds.put(R.id.tv_ready, 18);
    }

    public CrystalsGiftBinding(View root) {
        // Asks for 19 slots, one for each index 0 to 18 read in the constructor below.
        this(root, ShortNameViewDataBinding.i(root, 19, null, sViewsWithIds));
    }

    private CrystalsGiftBinding(View root, Object[] bindings) {
        super(1, root, null);

        actionButton = (MaterialButton) bindings[7];
        regionLayout = (ConstraintLayout) bindings[8];
        thirdPartCard = (CardView) bindings[13];
        avatarStub = (ShapeableImageView) bindings[17];
        avatarCache = (ShapeableImageView) bindings[16];
        avatarImage = (ShapeableImageView) bindings[3];
        arrowSecond = (AppCompatImageView) bindings[12];
        iconView = (AppCompatImageView) bindings[1];
        onlineBadge = (AppCompatImageView) bindings[4];
        circle1View = (View) bindings[15];
        circle2View = (View) bindings[14];
        crystalsText = (TextView) bindings[2];
        descriptionText = (TextView) bindings[6];
        nameText = (TextView) bindings[5];

        actionButton.setTag(null);
        iconView.setTag(null);
        onlineBadge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        avatarImage.setTag(null);
        crystalsText.setTag(null);
        nameText.setTag(null);
        descriptionText.setTag(null);
        m(root);
        // listeners
        closeListener = new PositionClickListener(this, 1);
        tryCallListener = new PositionClickListener(this, 2);
        // Leaves only bit 0x80 set, which in b() installs the listeners and matches every view
        // group's mask.
        synchronized (this) {
            dirtyFlags = 128L;
        }
        k();
    }

    /**
     * Reports pending work while any dirty bit remains set; b() resets them all to zero.
     */
    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean n(int variableId, Object variable) {
        switch (variableId) {
            case 305:
                RandomUserDialog viewModel = (RandomUserDialog) variable;
                o(0, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                notifyPropertyChanged(305);
                k();
                return true;
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RandomUserDialog) object, fieldId);
        }
        return false;
    }

    // Each observed property id of the view model sets its own dirty bit.
    private boolean onChangeViewModel(RandomUserDialog viewModel, int fieldId) {
        // Bit mapping as read by b(): 0 -> 0x01 all groups, 51 -> 0x02 crystals text, 236 -> 0x04
        // avatar, 187 -> 0x08 online badge, 238 -> 0x10 name, 270 -> 0x20 description, 243 -> 0x40
        // button enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        // Unknown property ids leave the flags unchanged and return false.
        return false;
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, so a change that arrives during this pass sets
     * a new bit for the next pass instead of being lost. Each view group is then recomputed and
     * written only when its mask (its own bit, 0x01 and 0x80) meets the copied flags.
     */
    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RandomUserDialog viewModel = this.viewModel;
        String viewModelCurrentUserAvatarFixed = null;
        boolean viewModelCurrentUserNotNull = false;
        boolean viewModelCurrentUserOnline;
        String currentUserNameString;
        String viewModelDescription;
        String crystalsTextString;
        float viewModelTryCallEnabledAlphaFloat;

        // When no bit of 0xff is set, the else branch leaves every value empty and none of the
        // masks below match, so no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: after property 51 changes, the flags are 0x02, and 0x02 & 0x83 is nonzero,
            // so only the crystals text is rebuilt; a null view model shows 0.
            crystalsTextString = (dirtyFlags & 0x83L) != 0
                    ? String.valueOf(viewModel != null ? viewModel.crystals : 0)
                    : null;

            CommonUser onlineUser;
            if ((dirtyFlags & 0x89L) != 0 && viewModel != null && (onlineUser = viewModel.currentUser) != null) {
                viewModelCurrentUserOnline = onlineUser.isOnline();
            } else {
                viewModelCurrentUserOnline = false;
            }

            // The button is enabled at full alpha when the view model has a current user, and
            // disabled at alpha 0.5 otherwise, including when the view model is null.
            long currentUserFlags = dirtyFlags & 0xc1L;
            if (currentUserFlags != 0) {
                User viewModelGetCurrentUser;
                if (viewModel != null) {
                    viewModelGetCurrentUser = viewModel.currentUser;
                } else {
                    viewModelGetCurrentUser = null;
                }
                viewModelCurrentUserNotNull = viewModelGetCurrentUser != null;
                if (currentUserFlags != 0) {
                    if (viewModelCurrentUserNotNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                viewModelTryCallEnabledAlphaFloat = viewModelCurrentUserNotNull ? 1.0f : 0.5f;
            } else {
                viewModelCurrentUserNotNull = false;
                viewModelTryCallEnabledAlphaFloat = 0f;
            }

            viewModelDescription = (dirtyFlags & 0xa1L) != 0 && viewModel != null ? viewModel.description : null;

            // Name text is empty for a missing user and null for a missing view model. With a
            // nonzero age, a name longer than 17 characters keeps its first 15 plus three dots
            // before the name_age format is applied, so a 20-character name becomes 18 characters;
            // an age of 0 shows the full name with no age.
            if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
                CommonUser nameUser = viewModel.currentUser;
                if (nameUser == null) {
                    currentUserNameString = "";
                } else {
                    int viewModelCurrentUserAge = nameUser.getAge();
                    currentUserNameString = viewModel.currentUser.getName();
                    if (viewModelCurrentUserAge != 0) {
                        // long names are shortened before the age is appended
                        String viewModelCurrentUserName = currentUserNameString.length() > 17
                                ? currentUserNameString.substring(0, 15).concat("...")
                                : currentUserNameString;
                        currentUserNameString = String.format(Locale.getDefault(),
                                BaseApplication.instance.getApplicationContext().getString(R.string.name_age),
                                viewModelCurrentUserName, Integer.valueOf(viewModelCurrentUserAge));
                    }
                }
            } else {
                currentUserNameString = null;
            }

            // The avatar value stays null unless both the view model and its current user exist;
            // the loader below is still called with null.
            if ((dirtyFlags & 0x85L) != 0 && viewModel != null) {
                CommonUser avatarUser = viewModel.currentUser;
                if (avatarUser != null) {
                    viewModelCurrentUserAvatarFixed = avatarUser.getAvatarFixed();
                }
            }
        } else {
            viewModelCurrentUserOnline = false;
            viewModelCurrentUserAvatarFixed = null;
            crystalsTextString = null;
            currentUserNameString = null;
            viewModelDescription = null;
            viewModelTryCallEnabledAlphaFloat = 0f;
        }

        // Listeners are attached only on the first bind (bit 0x80), since the listener objects
        // never change.
        if ((0x80L & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(tryCallListener);
            this.iconView.setOnClickListener(closeListener);
        }
        if ((0xc1L & dirtyFlags) != 0) {
            this.actionButton.setEnabled(viewModelCurrentUserNotNull);
            // Enabled state is always written for this group, while alpha is written only when h0
            // is at least 11.
            if (ShortNameViewDataBinding.h0 >= 11) {
                this.actionButton.setAlpha(viewModelTryCallEnabledAlphaFloat);
            }
        }
        if ((0x89L & dirtyFlags) != 0) {
            ViewBindings.setVisibleOrGone(this.onlineBadge, viewModelCurrentUserOnline);
        }
        if ((0x85L & dirtyFlags) != 0) {
            ViewBindings.loadImageWithCallback(this.avatarImage, viewModelCurrentUserAvatarFixed, viewModel, this.avatarStub);
        }
        if ((0x83L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.crystalsText, crystalsTextString);
        }
        if ((0x91L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameText, currentUserNameString);
        }
        if ((0xa1L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
        }
    }

    /**
     * Id 1 (closeListener on iconView) logs a close event and asks the presenter to close. Id 2
     * (tryCallListener on actionButton) needs both a presenter and a current user, and does
     * nothing once the activity is destroyed or finishing.
     */
    @Override
    public final void onClick(View view, int id) {
        switch(id) {
            case 1:
                RandomUserDialog viewModel1 = viewModel;
                if(viewModel1!=null) {
                    Analytics.logEvent(viewModel1.getContext(), AppEvent.PROMO_VIDEO_CALL_SCREEN_AFTER_REG_CLOSE);
                    if(viewModel1.presenter != null) {
                        ((CrystalsGiftActivity) viewModel1.presenter).onClose();
                    }
                }
                break;
            case 2:
                RandomUserDialog viewModel2 = viewModel;
                if(viewModel2!=null) {
                    if(viewModel2.presenter != null) {
                        if(viewModel2.currentUser != null) {
                            Analytics.logEvent(viewModel2.getContext(), AppEvent.PROMO_VIDEO_CALL_SCREEN_AFTER_REG_TRY_CALL);
                            Analytics.logEvent(viewModel2.getContext(), AppEvent.CHAT_TRY_CALL);
                            CrystalsGiftActivity activity = (CrystalsGiftActivity) viewModel2.presenter;
                            // The contact is built before the checks, so the same object goes to
                            // whichever screen opens or is stored for the permission result.
                            Contact contact = new Contact(viewModel2.currentUser);
                            if (!activity.isDestroyed() && !activity.isFinishing()) {
                                if (CreditsConfig.hasPermissions(activity)) {
                                    // With permissions granted, a notice already shown leads
                                    // straight to the call and finishes this screen; otherwise the
                                    // notice screen opens and this screen stays.
                                    if (AppCache.instance.isVideoNoticeShown()) {
                                        activity.startActivity(VideoCallActivity.createCallIntent(contact));
                                        activity.finish();
                                        return;
                                    }
                                    activity.startActivity(VideoDateNoticeActivity.createIntent(contact));
                                    return;
                                }
                                // keep the contact until the permission request returns
                                activity.giftContact = contact;
                                // Without a launcher the contact is still stored, but no request
                                // is made.
                                ActivityResultLauncher launcher = activity.giftLauncher;
                                if (launcher != null) {
                                    launcher.launch(CreditsConfig.PERMISSIONS);
                                    return;
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
