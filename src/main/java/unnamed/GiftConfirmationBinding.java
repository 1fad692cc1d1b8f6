/*
 * Binds a gift-confirmation panel's views to a VideoCallGiftController and routes its three click
 * targets back into that controller. View-model property changes arrive through j, which maps each
 * property id to one dirty bit, and setVariable swaps the controller and marks bit 1.
 * executeBindings then takes and clears the bits under the object lock and updates only the views
 * whose masks match. Clicks on the send button, the close button and the credits text all reach
 * onClick with the position held by their PositionClickListener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.gifts.Gift;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.fragment.GiftsShopBottomSheetFragment;
import com.tellavan.dating.ui.view.customrecyclers.GiftsGridRecyclerView;

import java.util.ArrayList;

public final class GiftConfirmationBinding extends ViewDataBinding implements BindingClickHandler {
    /**
     * Maps ids of layout views that have no bound expressions to binding slots 13 to 16, after the
     * tagged views in slots 0 to 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public VideoCallGiftController viewModel;
    public final MaterialButton sendButton;
    public final ConstraintLayout selectedGiftLayout;
    public final FrameLayout contentFrame;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView giftIcon;
    public final GiftsGridRecyclerView giftsGrid;
    public final SwitchCompat confirmationSwitch;
    public final TextView creditsText;
    public final TextView priceText;
    public final TextView titleText;
    public final View overlay;
    /**
     * Pending-rebind bits: 1 stands for the view model or all of its properties, 2 to 32 for
     * single properties, and 64 for the first full bind. The field is guarded by synchronized
     * (this).
     */
    public long dirtyFlags;
    public final ProgressBar progressBar;
    /**
     * The positions 2, 3 and 1 given to these listeners select the branch taken in onClick: open
     * the shop, send the gift, or close.
     */
    public final PositionClickListener openShopListener;
    public final PositionClickListener sendGiftListener;
    public final PositionClickListener closeListener;

    static {
        sViewsWithIds.put(R.id.ll_toolbar, 13);
        sViewsWithIds.put(R.id.ll_confirmation_check, 14);
        sViewsWithIds.put(R.id.tv_show_profile, 15);
        sViewsWithIds.put(R.id.fl_selected_gift_data, 16);
    }

    public GiftConfirmationBinding(View view) {
        // Requests 17 binding slots from the view tree. The casts in the next constructor depend
        // on each slot holding the matching view type.
        this(view, ViewDataBinding.i(view, 17, null, sViewsWithIds));
    }

    private GiftConfirmationBinding(View view, Object[] bindings) {
        super(1, view, null);
        this.dirtyFlags = -1;
        MaterialButton sendView = (MaterialButton) bindings[11];
        this.sendButton = sendView;
        sendView.setTag(null);
        ConstraintLayout giftLayout = (ConstraintLayout) bindings[8];
        this.selectedGiftLayout = giftLayout;
        giftLayout.setTag(null);
        FrameLayout frame = (FrameLayout) bindings[5];
        this.contentFrame = frame;
        frame.setTag(null);
        AppCompatImageView closeView = (AppCompatImageView) bindings[2];
        this.closeButton = closeView;
        closeView.setTag(null);
        AppCompatImageView iconView = (AppCompatImageView) bindings[9];
        this.giftIcon = iconView;
        iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ProgressBar loadingBar = (ProgressBar) bindings[12];
        this.progressBar = loadingBar;
        loadingBar.setTag(null);
        GiftsGridRecyclerView grid = (GiftsGridRecyclerView) bindings[6];
        this.giftsGrid = grid;
        grid.setTag(null);
        SwitchCompat switchView = (SwitchCompat) bindings[7];
        this.confirmationSwitch = switchView;
        switchView.setTag(null);
        TextView creditsView = (TextView) bindings[4];
        this.creditsText = creditsView;
        creditsView.setTag(null);
        TextView priceView = (TextView) bindings[10];
        this.priceText = priceView;
        priceView.setTag(null);
        TextView titleView = (TextView) bindings[3];
        this.titleText = titleView;
        titleView.setTag(null);
        View overlayView = (View) bindings[1];
        this.overlay = overlayView;
        overlayView.setTag(null);
        setRootTag(view);
        this.openShopListener = new PositionClickListener(this, 2);
        this.sendGiftListener = new PositionClickListener(this, 3);
        this.closeListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // Only bit 64 is set, and every mask below includes 64, so the first executeBindings
            // call attaches the click listeners and refreshes every view.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int position) {
        // Position 1 is the close button, 2 the credits text and 3 the send button. With a null
        // view model, positions 1 and 3 do nothing and 2 does nothing.
        if (position != 1) {
            if (position != 2) {
                if (position == 3) {
                    VideoCallGiftController vm = this.viewModel;
                    // Sending needs a selected gift; with none, the tap is ignored.
                    if (vm != null && vm.selectedGift != null) {
                        vm.sendGift(vm.selectedGift);
                    }
                }
            } else {
                VideoCallGiftController vm2 = this.viewModel;
                if (vm2 != null && vm2.presenter != null) {
                    GiftsListener streamOutputHandler = ((GiftsShopBottomSheetFragment) vm2.presenter).giftsListener;
                    // The shop opens only when the stream source is a FaceToFaceSearchCallback. Any other
                    // source ignores the tap.
                    if (streamOutputHandler instanceof FaceToFaceSearchCallback) {
                        ((VideoCallActivity) ((FaceToFaceSearchCallback) streamOutputHandler)).openCrystalsShopForTimer(true);
                    } else {
                        int level = AppConstants.level;
                    }
                }
            }
        } else {
            VideoCallGiftController vm3 = this.viewModel;
            if (vm3 == null) {
                return;
            }
            // Closing steps back one level. With a gift selected it only clears the selection;
            // otherwise it dismisses the shop sheet.
            if (vm3.selectedGift != null) {
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.GIFT_CONFIRM_CLOSE, vm3.buildAnalyticsBundle(vm3.selectedGift));
                vm3.selectedGift = null;
                // Property id 237 reaches j and sets dirty bit 4. The next bind then hides the
                // selected-gift panel and shows the credits and title again.
                vm3.notifyPropertyChanged(237);
            } else if (vm3.presenter != null) {
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.GIFTS_SHOP_CLOSE, vm3.analyticsParams);
                ((GiftsShopBottomSheetFragment) vm3.presenter).dismiss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits in one locked step means a property change during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoCallGiftController vm = this.viewModel;
        boolean isLoading = false;
        boolean isSending = false;
        boolean hasGift = false;
        boolean noGift = false;
        ArrayList<Gift> giftList = null;
        String gold = null;
        String price = null;
        int contentHeight = 0;
        int iconId = 0;
        // Each dirty bit stands for one view model property; bit 64 rebinds everything
        if ((flags & 127) != 0) {
            // Example: mask 97 is 64 | 32 | 1, so isLoading is read on the first bind, on a new
            // view model, or when property 152 changes.
            if ((flags & 97) != 0 && vm != null) {
                isLoading = vm.isLoading;
            }
            if ((flags & 73) != 0 && vm != null) {
                // Credits come from the cached current user, not from the view model, and are
                // floored to a whole number, so 12.7 becomes "12". With no user, the text is "0".
                User me = AppCache.instance.getCurrentUser();
                if (me == null) {
                    gold = "0";
                } else {
                    gold = String.valueOf((int) Math.floor(me.getCredits()));
                }
            }
            // contentHeight stays 0 when the view model is null, so the content frame gets height
            // 0 on that bind.
            if ((flags & 65) != 0 && vm != null) {
                contentHeight = vm.halfScreenHeight;
            }
            if ((flags & 67) != 0 && vm != null) {
                isSending = vm.isSending;
            }
            // The selected gift drives five views at once. An iconId of 0 and a null price are
            // passed when nothing is selected.
            if ((flags & 69) != 0) {
                Gift gift;
                if (vm != null) {
                    gift = vm.selectedGift;
                } else {
                    gift = null;
                }
                if (gift != null) {
                    iconId = gift.getBigIconId();
                    price = gift.price;
                }
                // noGift and hasGift are opposites, so the credits and title show exactly when the
                // selected-gift panel is gone.
                noGift = gift == null;
                hasGift = gift != null;
            }
            if ((flags & 81) != 0 && vm != null) {
                giftList = vm.gifts;
            }
        }
        // Listeners are attached only on the full bind, because the listener objects never change.
        if ((flags & 64) != 0) {
            this.sendButton.setOnClickListener(this.sendGiftListener);
            this.closeButton.setOnClickListener(this.closeListener);
            this.creditsText.setOnClickListener(this.openShopListener);
        }
        if ((flags & 69) != 0) {
            ViewBindings.setVisibleOrGone(this.selectedGiftLayout, hasGift);
            this.giftIcon.setImageResource(iconId);
            ViewBindings.setVisibleOrGone(this.creditsText, noGift);
            TextViewUtils.setTextIfChanged(this.priceText, price);
            ViewBindings.setVisibleOrGone(this.titleText, noGift);
        }
        if ((flags & 65) != 0) {
            ViewGroup.LayoutParams layoutParams = this.contentFrame.getLayoutParams();
            layoutParams.height = contentHeight;
            this.contentFrame.setLayoutParams(layoutParams);
            // The view model itself is the switch's change listener, so it is reattached whenever
            // bit 1 marks a new view model, and a null view model detaches it.
            this.confirmationSwitch.setOnCheckedChangeListener(vm);
        }
        if ((flags & 97) != 0) {
            ViewBindings.setVisibleOrGone(this.progressBar, isLoading);
        }
        if ((flags & 81) != 0) {
            this.giftsGrid.setData(giftList);
        }
        if ((flags & 73) != 0) {
            TextViewUtils.setTextIfChanged(this.creditsText, gold);
        }
        if ((flags & 67) != 0) {
            ViewBindings.setVisibleOrGone(this.overlay, isSending);
        }
    }

    /**
     * Reports true from the moment any bit is set until executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 sets bit 1, which every mask includes, so all views that depend on the view
        // model refresh.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 277) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 237) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 152) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (305 != variableId) {
            return false;
        }
        VideoCallGiftController vm = (VideoCallGiftController) variable;
        // Registering under local field 0 routes the view model's property notifications to j.
        updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(305);
        requestRebind();
        return true;
    }
}
