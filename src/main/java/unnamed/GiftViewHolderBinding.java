/*
 * Data binding for a gift row. It fills an icon and a price from the bound gift and passes row
 * clicks to the view holder's video call gift controller. Changes are tracked as bits in
 * dirtyFlags (1 view model, 2 gift, 4 first bind). The setters and field-change notices set these
 * bits under the object's lock, and executeBindings reads and clears them, then updates only the
 * views those bits touch. onClick reads the view model at the moment of the click, so clicks need
 * no rebind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.gifts.Gift;
import com.tellavan.dating.ui.adapter.GiftsAdapter;

public final class GiftViewHolderBinding extends ViewDataBinding implements BindingClickHandler {

    public static final int NO_FLAGS;

    public final AppCompatImageView iconView;
    public final LinearLayout rootLayout;
    public final TextView priceView;
    public long dirtyFlags;
    public Gift gift;
    public GiftsAdapter.GiftViewHolder viewModel;
    public final PositionClickListener clickListener;

    public GiftViewHolderBinding(View rootView) {
        super(1, rootView, null);
        // Takes the three tagged views out of the layout: index 0 is the root layout, 1 is the
        // icon and 2 is the price.
        Object[] bindings = i(rootView, 3, null, null);
        AppCompatImageView iconImageView = (AppCompatImageView) bindings[1];
        LinearLayout mainLayout = (LinearLayout) bindings[0];
        TextView priceTextView = (TextView) bindings[2];
        this.iconView = iconImageView;
        this.rootLayout = mainLayout;
        this.priceView = priceTextView;
        this.dirtyFlags = -1;
        this.iconView.setTag((Object) null);
        this.rootLayout.setTag(null);
        this.priceView.setTag((Object) null);
        setRootTag(rootView);
        // One listener is built per binding; executeBindings attaches it to the root layout.
        this.clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // Bit 4 marks the first bind, so the first executeBindings fills the icon and price
            // and also attaches the click listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View clickedView, int position) {
        GiftsAdapter.GiftViewHolder viewModel = this.viewModel;
        if (viewModel != null) {

            VideoCallGiftController videoCallGiftController = (VideoCallGiftController) viewModel.getCallback();
            if (videoCallGiftController != null) {

                Gift clickedGift = viewModel.getItem();
                // When confirmation is needed, the gift is only stored as selected and property
                // 237 is announced, with an analytics event before and after. Otherwise the gift
                // is sent at once and no event is logged here.
                if (videoCallGiftController.confirmNeeded) {

                    Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.GIFT_SELECT, videoCallGiftController.buildAnalyticsBundle(clickedGift));

                    videoCallGiftController.selectedGift = clickedGift;
                    videoCallGiftController.notifyPropertyChanged(237);

                    Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.GIFT_CONFIRM_SHOWN, videoCallGiftController.buildAnalyticsBundle(clickedGift));
                } else {
                    videoCallGiftController.sendGift(clickedGift);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long changes;
        int iconResId = 0;
        String priceText = null;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change flagged while
            // the views are binding is kept for the next pass instead of being lost.
            changes = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Gift gift = this.gift;
        // Mask 6 covers bit 2 (new gift) and bit 4 (first bind). For example, changes of 2 give
        // 2&6=2, so icon and price are rebound, while 2&4=0, so the listener is left alone. If the
        // gift is null, icon id 0 and null text are passed on.
        if ((changes & 6) != 0 && gift != null) {
            iconResId = gift.getSmallIconId();
            priceText = gift.price;
        }
        if ((changes & 6) != 0) {
            this.iconView.setImageResource(iconResId);
            TextViewUtils.setTextIfChanged(this.priceView, priceText);
        }
        if ((changes & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object sourceObject) {
        // A change of field 0 on the view model registered in slot 0 marks bit 1. Any other field
        // or slot is reported as not handled.
        if (localFieldId == 0) {
            GiftsAdapter.GiftViewHolder changedViewModel = (GiftsAdapter.GiftViewHolder) sourceObject;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int viewId, Object value) {
        boolean handled = true;
        // Id 141 stores the gift and marks bit 2, and id 304 goes through setViewModel. Any other
        // id returns false, which tells the caller this binding does not hold that variable.
        if (141 == viewId) {
            this.gift = (Gift) value;
            synchronized(this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(141);
            requestRebind();
        } else if (304 == viewId) {
            setViewModel((GiftsAdapter.GiftViewHolder) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public final void setViewModel(GiftsAdapter.GiftViewHolder viewModel) {
        // Slot 0 here is the localFieldId that j checks for change notices from this view model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(304);
        requestRebind();
    }

    static {
        NO_FLAGS = 0;
    }
}
