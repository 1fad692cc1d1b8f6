/*
 * Binds a promo offer banner layout to a TimeoutTask model. It fills title, points, price and a
 * countdown text from the model, and handles taps on a close image and a shop area. Model changes
 * come in through onFieldChange or setVariable, which set bits in dirtyFlags. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose bits
 * were set. Taps come back through onClick by id: the shop tap opens the crystals shop screen, and
 * each tap can finish the hosting MainOfferBannerActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.activity.billing.MainOfferBannerActivity;

import java.util.Locale;

public final class OfferBannerBinding extends BindingBase implements BindingClickHandler {
    public final PositionClickListener closeClickListener;
    /**
     * Bit set of pending updates, read and written only inside synchronized blocks on this
     * binding.
     */
    public long dirtyFlags;
    public final ImageView mboundView1;
    public final LinearLayout mboundView2;
    public final PositionClickListener shopClickListener;
    public final TextView tvPointsCount;
    public final TextView tvPrice;
    public final TextView tvTime;
    public final TextView tvTitle;
    /**
     * Maps view ids to binding slots 7 to 14. Slots 0 to 6 are not in this map and are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Model whose key, name, lastTime and label feed the texts. It is replaced through
     * setVariable.
     */
    public TimeoutTask viewModel;

    static {
        OfferBannerBinding.sViewsWithIds.put(R.id.tv_title, 7);
        OfferBannerBinding.sViewsWithIds.put(R.id.tv_text, 8);
        OfferBannerBinding.sViewsWithIds.put(R.id.ll_price, 9);
        OfferBannerBinding.sViewsWithIds.put(R.id.cl_promo_price, 10);
        OfferBannerBinding.sViewsWithIds.put(R.id.iv_crossed_promo, 11);
        OfferBannerBinding.sViewsWithIds.put(R.id.iv_offer_chest, 12);
        OfferBannerBinding.sViewsWithIds.put(R.id.ll_discount, 13);
        OfferBannerBinding.sViewsWithIds.put(R.id.tv_off, 14);
    }

    public OfferBannerBinding(View view) {
        super(1, view, null);
        // Fifteen slots are collected, and each cast below relies on the layout placing that view
        // type at that slot.
        Object[] bindings = mapBindings(view, 15, null, OfferBannerBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        ConstraintLayout clPromoPrice = (ConstraintLayout)bindings[10];
        ImageView closeImage = (ImageView)bindings[5];
        ImageView ivCrossedPromo = (ImageView)bindings[11];
        ImageView ivOfferChest = (ImageView)bindings[12];
        LinearLayout llDiscount = (LinearLayout)bindings[13];
        LinearLayout shopLayout = (LinearLayout)bindings[1];
        LinearLayout llPrice = (LinearLayout)bindings[9];
        TextView titleText = (TextView)bindings[6];
        TextView pointsText = (TextView)bindings[3];
        TextView tvOffView = (TextView)bindings[14];
        TextView priceText = (TextView)bindings[2];
        TextView tvTextView = (TextView)bindings[8];
        TextView timeText = (TextView)bindings[4];
        TextView tvTitleView = (TextView)bindings[7];
        this.mboundView1 = closeImage;
        this.mboundView2 = shopLayout;
        this.tvTitle = titleText;
        this.tvPointsCount = pointsText;
        this.tvPrice = priceText;
        this.tvTime = timeText;
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        closeImage.setTag(null);
        shopLayout.setTag(null);
        titleText.setTag(null);
        pointsText.setTag(null);
        priceText.setTag(null);
        timeText.setTag(null);
        this.setRootTag(view);
        // Ids 2 and 1 match the sourceId branches in onClick: 2 for the close image, 1 for the
        // shop layout.
        this.closeClickListener = new PositionClickListener(this, 2);
        this.shopClickListener = new PositionClickListener(this, 1);
        synchronized(this) {
            // Only the 0x20 bit is pending at first. The first executeBindings therefore attaches
            // the click listeners and refreshes all four texts, which are null while viewModel is
            // still null.
            this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Only ids 1 (shop) and 2 (close) act; any other sourceId does nothing.
        if(sourceId != 1) {
            if(sourceId == 2) {
                ObservableViewModel model = this.viewModel;
                if(model != null) {
                    FaceToFaceSearchCallback navigator = model.presenter;
                    if(navigator != null) {
                        MainOfferBannerActivity activity = (MainOfferBannerActivity)navigator;
                        // The close event is logged before the finishing check, so a tap on an
                        // activity that is already finishing is still logged.
                        Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.MAIN_SCR_OFFER_EXPAND_CLOSE);
                        if(!activity.isFinishing()) {
                            activity.finish();
                            return;
                        }
                    }
                }
            }
        }
        else {
            TimeoutTask model = this.viewModel;
            // Ignore repeated taps within one second
            if(model != null && SystemClock.elapsedRealtime() - model.elapsedMillis >= 1000L) {
                // The timestamp is taken before the presenter check, so even a tap with no
                // presenter starts the one-second window. For taps at 5000 ms and 5800 ms elapsed,
                // only the first passes.
                model.elapsedMillis = SystemClock.elapsedRealtime();
                FaceToFaceSearchCallback navigator = model.presenter;
                if(navigator != null) {
                    MainOfferBannerActivity activity = (MainOfferBannerActivity)navigator;
                    if(!activity.isFinishing()) {
                        int level = AppConstants.logLevel;
                        Context applicationContext = BaseApplication.instance.getApplicationContext();
                        // Opens the shop with extraFromMainOffer set to true, then closes the
                        // banner activity unless it is already finishing.
                        activity.startActivity(new Intent(applicationContext, CrystalsShopActivity.class).putExtra("extraFromMainOffer", true));
                        if(!activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            // Flags are taken and cleared under the lock, so bits marked during this pass stay
            // pending for the next one.
            this.dirtyFlags = 0L;
        }
        TimeoutTask model = this.viewModel;
        String title = null;
        String pointsCount;
        String price;
        String timer;
        // Bit 1 marks a new viewModel and 0x20 the first pass. Each text also has its own bit: 2
        // for price (name), 4 for points (key), 8 for timer (lastTime) and 16 for title (label).
        // Masks 35, 37, 41 and 49 combine one text's bit with 1 and 0x20, and 0x3F covers all six
        // bits.
        if((flags & 0x3FL) != 0L) {
            pointsCount = (flags & 37L) != 0L && model != null ? model.key : null;
            price = (flags & 35L) != 0L && model != null ? model.name : null;
            if((flags & 41L) != 0L && model != null) {
                Long startTime = model.lastTime;
                if(startTime != null && startTime >= 0L) {
                    // Counts down to the end of the current 24-hour period since lastTime. Elapsed
                    // seconds wrap modulo 86400 once past a full day, and remaining = 86399 minus
                    // that. For example, 90061 s wraps to 3661, leaving 82738 s, shown as 22 h 58
                    // min 58 s.
                    long elapsedSeconds = (System.currentTimeMillis() - model.lastTime) / 1000L;
                    long secondsToday = elapsedSeconds - 86400L >= 0L ? elapsedSeconds % 86400L : elapsedSeconds;
                    int remaining = (int)(86399L - (int)secondsToday);
                    int seconds = remaining % 60;
                    int totalMinutes = remaining / 60;
                    int minutes = totalMinutes % 60;
                    int hours = totalMinutes / 60;
                    Object[] args = {hours, minutes, seconds};
                    // The format comes from the main_offer_timer_value string resource and is
                    // filled with hours, minutes and seconds, in that order, under the default
                    // locale.
                    timer = String.format(Locale.getDefault(), model.getContext().getString(R.string.main_offer_timer_value), args);
                }
                else {
                    // A null or negative lastTime gives an empty timer string rather than a
                    // countdown.
                    int level = AppConstants.logLevel;
                    timer = "";
                }
            }
            else {
                timer = null;
            }
            if((flags & 49L) != 0L && model != null) {
                title = model.label;
            }
        }
        else {
            // With none of the six bits set, no value is computed and the view updates below are
            // all skipped.
            price = null;
            timer = null;
            pointsCount = null;
        }
        // Listeners are attached only on the first pass, not on later rebinds.
        if((flags & 0x20L) != 0L) {
            this.mboundView1.setOnClickListener(this.closeClickListener);
            this.mboundView2.setOnClickListener(this.shopClickListener);
        }
        // Each view is written only when its own mask matched, so a change to one model field
        // leaves the other texts untouched.
        if((flags & 49L) != 0L) {
            TextViewUtils.setTextIfChanged(this.tvTitle, title);
        }
        if((flags & 37L) != 0L) {
            TextViewUtils.setTextIfChanged(this.tvPointsCount, pointsCount);
        }
        if((flags & 35L) != 0L) {
            TextViewUtils.setTextIfChanged(this.tvPrice, price);
        }
        if((flags & 41L) != 0L) {
            TextViewUtils.setTextIfChanged(this.tvTime, timer);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the registered viewModel, is watched. Field id 0 marks the whole
        // model (bit 1), and ids 54, 49, 157 and 156 mark price, points, timer and title (bits 2,
        // 4, 8 and 16). Other ids return false and mark nothing.
        if(localFieldId == 0) {
            TimeoutTask model = (TimeoutTask)object;
            switch(fieldId) {
                case 0: {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                case 49: {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                case 54: {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                case 156: {
                    synchronized(this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                case 157: {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 305 is accepted; other ids return false. The model is registered as
        // observed local field 0 before it is stored. Bit 1 is then set, so every text refreshes
        // but the listeners are not reattached. The change is announced under 0x131, which is 305,
        // and a rebind is requested.
        if(305 == variableId) {
            this.updateRegistration(0, ((TimeoutTask)variable));
            this.viewModel = (TimeoutTask)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(0x131);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
