/*
 * Data binding for a roulette search screen. The constructor looks up 17 view slots, links an
 * included toolbar binding and marks every group dirty. Property changes reach j, which sets one
 * bit in mDirtyFlags per property id, and n swaps in a new controller. b takes and clears the
 * flags under the lock, then rebinds only the view groups whose bits are set. onClick handles the
 * call button (position 1), which checks credits against a price, and the cancel text (position
 * 2), which resumes searching.
 */
package unnamed;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.databinding.ViewBaseToolbarRouletteSearchingBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.app.AlertDialog;
import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.skyfishjy.library.RippleBackground;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.ChatRouletteSearchingActivity;

import java.util.Locale;
import java.util.Objects;

public final class RouletteSearchingBinding extends ShortNameViewDataBinding implements BindingClickHandler {

    public final MaterialButton callButton;
    public final FrameLayout avatarContainer;
    public final ShapeableImageView avatarImage;
    public final ImageView avatarPlaceholder;
    public final ImageView backImage;
    public final ShapeableImageView partnerAvatarImage;
    public final ImageView partnerAvatarPlaceholder;
    public final RippleBackground rippleBackground;
    public final PositionClickListener mCallback2;
    public final TextView nameText;
    public final PositionClickListener mCallback3;
    public final TextView cancelText;
    public final TextView statusText;
    public final TextView ageText;
    public RouletteSearchController viewModel;
    /**
     * Bit map used here: 0x1 toolbar changed, 0x2 controller replaced, 0x4 property 38, 0x8
     * property 191, 0x10 property 196, 0x20 property 205, 0x40 first full bind.
     */
    public long mDirtyFlags;
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 17 is the number of view slots. Slot 0, the root, includes the toolbar layout, which is
        // stored in slot 11.
        includedLayouts = new IncludedLayouts(17);
        includedLayouts.k(0, new String[]{"view_base_toolbar_roulette_searching"}, new int[]{11}, new int[]{R.layout.view_base_toolbar_roulette_searching});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions. Slots 12 to 16 let the constructor cast
        // them into fields.
        sViewsWithIds.put(R.id.fl_avatar_container, 12);
        sViewsWithIds.put(R.id.iv_avatar_stub, 13);
        sViewsWithIds.put(R.id.view_circle, 14);
        sViewsWithIds.put(R.id.iv_partner_avatar_stub, 15);
        sViewsWithIds.put(R.id.view_partner_circle, 16);
    }

    public final ViewBaseToolbarRouletteSearchingBinding toolbarBinding;
    public final View mboundView14;
    public final View mboundView16;

    public RouletteSearchingBinding(View view) {
        super(2, view, null);

        // The returned array is indexed by slot number, and the casts below assume each slot holds
        // that view type.
        final Object[] os = i(view, 17, includedLayouts,
            sViewsWithIds);

        callButton = (MaterialButton) os[9];
        // The root and the frame in slot 12 are needed only here, so they are not kept as fields.
        View view2 = (ConstraintLayout) os[0];
        FrameLayout frameLayout = (FrameLayout) os[12];
        avatarContainer = (FrameLayout) os[4];
        avatarImage = (ShapeableImageView) os[3];
        avatarPlaceholder = (ImageView) os[13];
        backImage = (ImageView) os[1];
        partnerAvatarImage = (ShapeableImageView) os[5];
        partnerAvatarPlaceholder = (ImageView) os[15];
        rippleBackground = (RippleBackground) os[2];
        toolbarBinding = (ViewBaseToolbarRouletteSearchingBinding) os[11];
        nameText = (TextView) os[6];
        cancelText = (TextView) os[10];
        statusText = (TextView) os[7];
        ageText = (TextView) os[8];
        mboundView14 = (View) os[14];
        mboundView16 = (View) os[16];

        // All bits stay set while views are wired. Below they are reset to 0x40, which lies inside
        // every mask tested in b, so the first pass binds every group and runs the one-time setup.
        mDirtyFlags = -1L;
        callButton.setTag(null);
        view2.setTag(null);
        avatarContainer.setTag(null);
        avatarImage.setTag(null);
        backImage.setTag(null);
        partnerAvatarImage.setTag(null);
        rippleBackground.setTag(null);
        if(toolbarBinding != null) {
            // Links the included toolbar binding back to this binding through its g0 field.
            toolbarBinding.g0 = this;
        }
        nameText.setTag(null);
        cancelText.setTag(null);
        statusText.setTag(null);
        ageText.setTag(null);
        m(view);
        mCallback2 = new PositionClickListener(this, 1);

        mCallback3 = new PositionClickListener(this, 2);
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        toolbarBinding.p();
        k();
    }

    /**
     * Each group is computed only when one of its mask bits is set. Values for groups that are not
     * dirty stay at their defaults and are not written to views.
     */
    @Override
    public final void b() {
        long dirty = 0L;
        String name = null;
        String avatarUrl = null;
        String partnerUrl = null;
        boolean hasContact = false;
        boolean readyToCall = false;

        // Copying and clearing the flags under the lock means changes arriving during a pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RouletteSearchController controller = viewModel;
        // 0x7e covers every bit except the toolbar's 0x1, so a change in the toolbar alone skips
        // all controller reads.
        if ((dirty & 0x7eL) != 0) {


            // 0x4a is 0x40 | 0x8 | 0x2: the first bind, a controller swap, or property 191.
            if ((dirty & 0x4aL) != 0) {

                if (controller != null) {
                    CommonUser auxPrev = controller.user;
                    // A missing signed-in user binds an empty URL.
                    avatarUrl = (auxPrev == null ? "" : auxPrev.getAvatar(PhotoSize.PHOTO_SIZE_300SQ));
                }
            }

            if ((dirty & 0x46L) != 0) {

                if (controller != null) {
                    // readyToCall copies confirmClose. With a null controller it stays false.
                    readyToCall = controller.confirmClose;
                }
                // hasContact is always the inverse of readyToCall. This makes the call panel and
                // the ripple and status views show in turn, never together.
                hasContact = !readyToCall;
            }

            // 0x62 is the first bind, a controller swap, or property 205.
            if ((dirty & 0x62L) != 0) {


                if (controller != null) {
                    CommonUser auxCurr = controller.currentUser;
                    if (auxCurr == null) {
                        name = "";
                    } else {
                        // With an age of 0 the bare name is shown. Otherwise a name longer than 17
                        // characters is cut to its first 15 plus "...". A 20-character name with
                        // age 25 therefore becomes an 18-character name formatted with 25. A name
                        // of exactly 17 characters is kept whole.
                        int age = auxCurr.getAge();
                        name = controller.currentUser.getName();
                        if (age != 0) {
                            // long names are shortened before the age is appended
                            String shortName = name.length() > 17 ? name.substring(0, 15).concat("...") : name;
                            // The string is formatted with the default locale and the name_age
                            // template from application resources.
                            name = String.format(Locale.getDefault(),
                                    BaseApplication.instance.getApplicationContext().getString(R.string.name_age),
                                    shortName, Integer.valueOf(age));
                        }
                    }
                }
            }

            if ((dirty & 0x52L) != 0) {

                if (controller != null) {
                    CommonUser auxCurr = controller.currentUser;
                    // With no current user the partner image gets an empty URL, as the user's
                    // avatar does above.
                    partnerUrl = (auxCurr == null ? "" : auxCurr.getAvatar(PhotoSize.PHOTO_SIZE_300SQ));
                }
            }
        }

        // Visibility follows the group for property 38 only. A change to 191, 196 or 205 alone
        // leaves visibility as it was.
        if ((dirty & 0x46L) != 0) {
            ViewBindings.setVisibleOrGone(callButton,readyToCall);
            ViewBindings.setVisibleOrGone(avatarContainer,readyToCall);
            ViewBindings.setVisibleOrGone(rippleBackground,hasContact);
            ViewBindings.setVisibleOrGone(nameText,readyToCall);
            ViewBindings.setVisibleOrGone(cancelText,readyToCall);
            ViewBindings.setVisibleOrGone(statusText,hasContact);
            ViewBindings.setVisibleOrGone(ageText,hasContact);
        }
        // 0x40 is set only by the constructor, so the click listeners and the back drawable are
        // set once.
        if ((dirty & 0x40L) != 0) {

            this.callButton.setOnClickListener(mCallback2);

            backImage.setImageDrawable(AppCompatResources.getDrawable(backImage.getContext(), R.drawable.pic_roulette_back));
            this.cancelText.setOnClickListener(mCallback3);
        }
        if ((dirty & 0x4aL) != 0) {

            // The controller and the placeholder view are passed along with the URL. The avatar
            // reloads only when its own group is dirty.
            ViewBindings.loadImageWithCallback(
                    this.avatarImage,
                    avatarUrl,
                    controller,
                    avatarPlaceholder
            );
        }
        if ((dirty & 0x52L) != 0) {

            ViewBindings.loadImageWithCallback(
                    this.partnerAvatarImage,
                    partnerUrl,
                    controller,
                    partnerAvatarPlaceholder
            );
        }
        if ((dirty & 0x42L) != 0) {

            // The toolbar is given a controller only on the first bind or a swap, not on property
            // changes.
            this.toolbarBinding.setViewModel(controller);
        }
        if ((dirty & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, name);
        }
        // The included binding's c is called on every pass, whatever the flags.
        toolbarBinding.c();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            // Work is pending if this binding or the included toolbar binding has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.f())
            return true;
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        // Local id 0 is the toolbar and 1 is the controller, which n registers through o(1, ...).
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ViewBaseToolbarRouletteSearchingBinding) obj, fieldId);
            case 1:
                return onChangeViewModel((RouletteSearchController) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ViewBaseToolbarRouletteSearchingBinding toolbar, int arg0) {
        // Field id 0 means the whole object changed. Any other toolbar property is ignored here.
        if (arg0 == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(RouletteSearchController controller, int arg0) {
        if (arg0 == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }

        else if (arg0 == 38) {
            synchronized (this) {
                // 38 - 34 = 4, bit 0x4, which feeds the visibility group through mask 0x46.
                mDirtyFlags |= 38 - 34;
            }
            return true;
        }

        else if (arg0 == 191) {
            synchronized (this) {
                // 191 - 183 = 8, bit 0x8, which feeds the signed-in user's avatar through mask
                // 0x4a.
                mDirtyFlags |= 191 - 183;
            }
            return true;
        }
        else if (arg0 == 196) {
            synchronized (this) {
                // 196 - 180 = 16, bit 0x10, which feeds the partner avatar through mask 0x52.
                mDirtyFlags |= 196 - 180;
            }
            return true;
        }
        else if (arg0 == 205) {
            synchronized (this) {
                // 205 - 173 = 32, bit 0x20, which feeds the name text through mask 0x62.
                mDirtyFlags |= 205 - 173;
            }
            return true;
        }

        return false;
    }

    @Override
    public final boolean n(int localFieldId, Object obj) {
        boolean viewModelShouldBeInvokedForPreviousValues = true;
        // Only variable id 305, the controller, is accepted. Any other id returns false.
        if (305 == localFieldId) {
            // Registering the new controller under local id 1 routes its later property changes to
            // j. Bit 0x2 then makes the next pass rebind every group that depends on the
            // controller.
            o(1, (RouletteSearchController) obj);
            this.viewModel = (RouletteSearchController) obj;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(305);
            k();
        } else {
            viewModelShouldBeInvokedForPreviousValues = false;
        }
        return viewModelShouldBeInvokedForPreviousValues;
    }

    @Override
    public final void onClick(View v, int position) {

        // Position 1 comes from mCallback2, the call button.
        if(position == 1) {
            RouletteSearchController vm = viewModel;
            if(vm == null) return;
            // Without both the signed-in user and a partner, the click does nothing.
            if( vm.user == null || vm.currentUser == null) {
                int level = AppConstants.logLevel;
                return;
            }
            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.ROULETTE_CONFIRM_SCR_ACCEPT);

            // Credits are rounded down, so 24.9 becomes 24.
            int CRYSTALS_COUNT = (int) Math.floor(vm.user.getCredits());
            int FACE_TO_FACE_PRICE;
            synchronized (AppCache.instance) {
                // The price is read while holding AppCache.instance's monitor. An unset value (-1)
                // or any non-positive value falls back to 25.
                FACE_TO_FACE_PRICE = Prefs.getInt(-1, "roulette_call_price");
                if(FACE_TO_FACE_PRICE <= 0) FACE_TO_FACE_PRICE = 25;
            }


            // For example, 24 crystals against a price of 25 shows the purchase dialog. With
            // exactly 25 the call goes ahead.
            if (CRYSTALS_COUNT < FACE_TO_FACE_PRICE) {
                int level = AppConstants.logLevel;
                FaceToFaceSearchCallback v2 = vm.presenter;
                if(v2 != null) {
                    ChatRouletteSearchingActivity activity = (ChatRouletteSearchingActivity) v2;
                    // The dialog is shown only while the activity is neither destroyed nor
                    // finishing. Otherwise nothing happens.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        // not enough crystals: offer to buy more
                        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_no_crystals, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CloseDialog).setView(dialogView);
                        // Back and outside taps do not dismiss the dialog. Keys are handled by the
                        // listener set next.
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.create();
                        dialog.setOnKeyListener(new NoCrystalsDialogKeyListener(activity, dialog));
                        // Both buttons share one listener class: code 0 is the get-crystals button
                        // and 1 the close icon.
                        dialogView.findViewById(R.id.btn_get_crystals).setOnClickListener(new NoCrystalsDialogClickListener(activity, dialog, 0));
                        dialogView.findViewById(R.id.iv_close).setOnClickListener(new NoCrystalsDialogClickListener(activity, dialog, 1));
                        dialog.show();
                        Analytics.logEvent(BaseApplication.instance.getApplicationContext(),
                                AppEvent.NOT_ENOUGH_CRYSTALS_PUP_ROULETTE_SHOWN);
                    }
                }
            } else {

                // A partner without an id ends the click before anything is launched.
                if(vm.currentUser == null || vm.currentUser.getId() == null) {
                    int level = AppConstants.logLevel;
                    return;
                }

                FaceToFaceSearchCallback presenter = vm.presenter;
                if(presenter != null) {
                    ChatRouletteSearchingActivity activity = (ChatRouletteSearchingActivity) presenter;
                    User currUser = vm.currentUser;
                    ActivityResultLauncher searchLauncher = activity.searchLauncher;
                    // With no launcher registered on the activity, nothing is launched.
                    if(searchLauncher == null) {
                        int level = AppConstants.logLevel;
                        return;
                    }
                    Objects.toString(currUser);
                    int level = AppConstants.logLevel;
                    // The call screen is started through the activity's result launcher, with the
                    // partner as an extra, so its result returns to the activity.
                    searchLauncher.launch(
                            new Intent(
                                    BaseApplication.instance.getApplicationContext(),
                                    VideoCallActivity.class
                            )
                            .putExtra("extraRouletteCall", true)
                            .putExtra("extraUserToForCall", currUser)
                    );
                }
            }
        }
        else  if(position == 2) {
            RouletteSearchController vm = viewModel;
            if(vm == null) return;

            Context context = BaseApplication.instance.getApplicationContext();
            Analytics.logEvent(context, AppEvent.ROULETTE_CONFIRM_SCR_NEXT);

            // Position 2 comes from mCallback3, the cancel text. Clearing confirmClose and
            // notifying 38 sets bit 0x4, so the next pass hides the call panel and shows the
            // ripple and status views.
            vm.confirmClose = false;
            vm.notifyPropertyChanged(38);
            FaceToFaceSearchCallback presenter = vm.presenter;
            if(presenter != null) {
                androidx.databinding.ViewDataBinding binding = ((ChatRouletteSearchingActivity) presenter).binding;
                if(binding != null)  {
                    RouletteSearchingBinding b = (RouletteSearchingBinding) binding;
                    // The ripple is started only if it is not already running, so repeated clicks
                    // do not restart it.
                    if(!b.rippleBackground.isRippleAnimationRunning()) {
                        b.rippleBackground.startRippleAnimation();
                    }
                }
            }
            // showNextUser(true) is called last, after the screen has switched back to searching.
            vm.showNextUser(true);

        }
    }
}
