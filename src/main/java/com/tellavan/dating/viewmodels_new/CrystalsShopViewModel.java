/*
 * Backs a crystal-shop screen through data binding. It exposes bindable flags for the screen that
 * opened the shop, localized pack prices read from BillingHelper, a crossed-out old price for each
 * larger pack scaled from the 250-crystal unit price, and discount percentages. Buy clicks are
 * debounced, reported to analytics with a bundle naming the entry point, and passed to
 * BillingHelper with this object as the callback, which drives the progress flag, a 30-second
 * pending-payment countdown and the success navigation. Two java.util.Timer tickers re-notify the
 * 24-hour countdown strings for the 250 promo and the main offer, each anchored to a start time
 * persisted in DataKeeper. updateOwnUserData starts these tickers, and onCleared cancels them
 * along with the pending countdown.
 */
package com.tellavan.dating.viewmodels_new;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.tellavan.dating.BR;
import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.billing.BillingHelper;
import com.tellavan.dating.ui.new_base.ICrystalShopNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implementing IBillingCallback lets BillingHelper report progress, pending state and completion
 * back to this view model, which forwards them to the ICrystalShopNavigator held in navigator.
 */
public class CrystalsShopViewModel extends BaseViewModel<ICrystalShopNavigator> implements BillingHelper.IBillingCallback {

    public static final String CRYSTALS_TAG = "crystalsTag";

    public static final String PROMO_TAG = "promoTag";
    /**
     * One day in seconds (86,400), used both as the main-offer countdown length and as its wrap
     * period in getMainOfferTimeString.
     */
    private static final long OFFER_TIME_INTERVAL_SECONDS = 60 * 60 * 24;
    /**
     * Public and also exposed through a bindable getter; writing the field directly skips
     * notifyPropertyChanged, so bound views only refresh when setDialogHidden is used.
     */
    public boolean isDialogHidden;
    /**
     * Epoch milliseconds at which the main-offer countdown began, loaded from DataKeeper; null
     * while the offer ticker is stopped, which makes getMainOfferTimeString return an empty
     * string.
     */
    private Long offerStartTime;
    /**
     * Non-null exactly while the main-offer ticker runs; startMainOfferTimerTask checks it so a
     * second call does not create a second timer.
     */
    private Timer offerAvailabilityTimer;

    public boolean isFromRoulette() {
        return isFromRoulette;
    }

    public void setFromRoulette(boolean fromRoulette) {
        isFromRoulette = fromRoulette;
    }

    /**
     * Not bindable; within this class it is only read by createBundleForAnalytics to tag purchase
     * events.
     */
    private boolean isFromRoulette;

    @Bindable
    public boolean isFromMainOffer() {
        return isFromMainOffer;
    }

    public void setFromMainOffer(boolean fromMainOffer) {
        isFromMainOffer = fromMainOffer;
        notifyPropertyChanged(BR.fromMainOffer);
    }

    private boolean isFromMainOffer;

    @Bindable
    public boolean isFromFaceToFace() {
        return isFromFaceToFace;
    }

    public void setFromFaceToFace(boolean fromFaceToFace) {
        isFromFaceToFace = fromFaceToFace;
        notifyPropertyChanged(BR.fromFaceToFace);
    }

    private boolean isFromFaceToFace;

    @Bindable
    public String getMainOfferDiscountString() {
        return mainOfferDiscountString;
    }

    public void setMainOfferDiscountString(String mainOfferDiscountString) {
        this.mainOfferDiscountString = mainOfferDiscountString;
        notifyPropertyChanged(BR.mainOfferDiscountString);
    }

    private String mainOfferDiscountString;

    /**
     * Time the pending countdown waits before it hides progress and reports a pending payment to
     * the navigator.
     */
    private static final long PENDING_CHECK_THRESHOLD_MS = 30_000; // 30s
    /**
     * Minimum gap, in milliseconds of elapsedRealtime, between two accepted buy clicks.
     */
    private static final long CLICK_THRESHOLD_TIME = 1000;
    /**
     * Pending-purchase countdown; null whenever none is running.
     */
    private CountDownTimer timer;

    public CrystalsShopViewModel() {

    }

    /**
     * Cancels any earlier countdown first so only one can ever fire. The 5-second ticks do
     * nothing; only onFinish matters, and if the navigator is already gone it still hides progress
     * but skips the pending notice.
     */
    private void startPendingTimer() {
        stopPendingTimer();
        timer = new CountDownTimer(PENDING_CHECK_THRESHOLD_MS, 5000L) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                LogUtil.d("billingTag", "CountDownTimer -> onFinish called");
                hideProgress();
                if (navigator != null) {
                    navigator.onPaymentPending();
                }
            }
        }.start();
    }

    /**
     * Safe to call repeatedly: it acts only on a live timer and nulls the field afterwards.
     */
    private void stopPendingTimer() {
        if (timer != null) {
            LogUtil.d("billingTag", "CountDownTimer -> stopPendingTimer called on working timer");
            timer.cancel();
            timer = null;
        }
    }

    @Bindable
    public boolean isFromGift() {
        return isFromGift;
    }

    public void setFromGift(boolean fromGift) {
        isFromGift = fromGift;
        notifyPropertyChanged(BR.fromGift);
    }

    private boolean isFromGift;

    @Override
    public void startPendingPurchaseAwaiting() {
        startPendingTimer();
    }

    @Override
    public void stopPendingPurchaseAwaiting() {
        stopPendingTimer();
    }

    /**
     * Separate from the setLoading flag that showProgress and hideProgress toggle.
     */
    private boolean isLoaderEnabled;

    @Bindable
    public boolean isLoaderEnabled() {
        return isLoaderEnabled;
    }

    public void setLoaderEnabled(boolean loaderEnabled) {
        isLoaderEnabled = loaderEnabled;
        notifyPropertyChanged(BR.loaderEnabled);
    }

    @Bindable
    public String getCrystalsOld1150Price() {
        return crystalsOld1150Price;
    }

    public void setCrystalsOld1150Price(String crystalsOld1150Price) {
        this.crystalsOld1150Price = crystalsOld1150Price;
        notifyPropertyChanged(BR.crystalsOld1150Price);
    }

    @Bindable
    public String getCrystalsOld2550Price() {
        return crystalsOld2550Price;
    }

    public void setCrystalsOld2550Price(String crystalsOld2550Price) {
        this.crystalsOld2550Price = crystalsOld2550Price;
        notifyPropertyChanged(BR.crystalsOld2550Price);
    }

    @Bindable
    public String getCrystalsOld7250Price() {
        return crystalsOld7250Price;
    }

    public void setCrystalsOld7250Price(String crystalsOld7250Price) {
        this.crystalsOld7250Price = crystalsOld7250Price;
        notifyPropertyChanged(BR.crystalsOld7250Price);
    }

    @Bindable
    public String getCrystalsOld16000Price() {
        return crystalsOld16000Price;
    }

    public void setCrystalsOld16000Price(String crystalsOld16000Price) {
        this.crystalsOld16000Price = crystalsOld16000Price;
        notifyPropertyChanged(BR.crystalsOld16000Price);
    }

    private boolean isVideoCallClosed;

    /**
     * Paired with the public field above; onCancel reads this to decide whether to show the finish
     * dialog.
     */
    @Bindable
    public boolean isDialogHidden() {
        return isDialogHidden;
    }

    public void setDialogHidden(boolean dialogHidden) {
        isDialogHidden = dialogHidden;
        LogUtil.e(CRYSTALS_TAG, "set dialog hidden -> " + dialogHidden);
        notifyPropertyChanged(BR.dialogHidden);
    }

    /**
     * Price of the 250 pack in millionths of the currency unit, as divided by 1,000,000 in
     * updatePrices.
     */
    @Bindable
    public long getCrystals250PriceMicros() {
        return crystals250PriceMicros;
    }

    public void setCrystals250PriceMicros(long crystals250PriceMicros) {
        this.crystals250PriceMicros = crystals250PriceMicros;
        notifyPropertyChanged(BR.crystals250PriceMicros);
    }

    /**
     * -1 means not yet loaded; getCrystalsPromoDiscount treats any value at or below zero as
     * unknown.
     */
    private long crystals250PriceMicros = -1;

    @Bindable
    public long getCrystals250PromoPriceMicros() {
        return crystals250PromoPriceMicros;
    }

    public void setCrystals250PromoPriceMicros(long crystals250PromoPriceMicros) {
        this.crystals250PromoPriceMicros = crystals250PromoPriceMicros;
        notifyPropertyChanged(BR.crystals250PromoPriceMicros);
    }

    /**
     * Stays -1 unless updatePrices runs with the promo available and outside the main-offer flow.
     */
    private long crystals250PromoPriceMicros = -1;

    @Bindable
    public boolean isPromo250Available() {
        return isPromo250Available;
    }

    public void setPromo250Available(boolean promo250Available) {
        isPromo250Available = promo250Available;
        notifyPropertyChanged(BR.promo250Available);
    }

    /**
     * Set from User.isPromoAvailable in updateOwnUserData; it gates both the promo ticker and the
     * promo price fetch.
     */
    private boolean isPromo250Available;

    @Bindable
    public boolean isVideoCallClosed() {
        return isVideoCallClosed;
    }

    public void setVideoCallClosed(boolean videoCallClosed) {
        isVideoCallClosed = videoCallClosed;
        notifyPropertyChanged(BR.videoCallClosed);
    }

    private boolean isFromIncomingCall;

    @Bindable
    public boolean isFromIncomingCall() {
        return isFromIncomingCall;
    }

    public void setFromIncomingCall(boolean fromIncomingCall) {
        isFromIncomingCall = fromIncomingCall;
        notifyPropertyChanged(BR.fromIncomingCall);
    }

    @Bindable
    public boolean isFromOnFinish() {
        return isFromOnFinish;
    }

    public void setFromOnFinish(boolean fromOnFinish) {
        isFromOnFinish = fromOnFinish;
        notifyPropertyChanged(BR.fromOnFinish);
    }

    @Bindable
    public boolean isFromTimerOrBtnClick() {
        return isFromTimerOrBtnClick;
    }

    public void setFromTimerOrBtnClick(boolean fromTimerOrBtnClick) {
        isFromTimerOrBtnClick = fromTimerOrBtnClick;
        notifyPropertyChanged(BR.fromTimerOrBtnClick);
    }

    private boolean isFromActiveCall;

    @Bindable
    public boolean isFromActiveCall() {
        return isFromActiveCall;
    }

    public void setFromActiveCall(boolean fromActiveCall) {
        isFromActiveCall = fromActiveCall;
        notifyPropertyChanged(BR.fromActiveCall);
    }

    private Contact partnerContact;

    @Bindable
    public Contact getPartnerContact() {
        return partnerContact;
    }

    /**
     * The avatar getter derives its value from the contact, so both properties are notified
     * together.
     */
    public void setPartnerContact(Contact partnerContact) {
        this.partnerContact = partnerContact;
        notifyPropertyChanged(BR.partnerContact);
        notifyPropertyChanged(BR.partnerAvatar);
    }

    private boolean isFromVideoCall;

    @Bindable
    public boolean isFromVideoCall() {
        return isFromVideoCall;
    }

    public void setFromVideoCall(boolean fromVideoCall) {
        isFromVideoCall = fromVideoCall;
        notifyPropertyChanged(BR.fromVideoCall);
    }

    /**
     * Becomes true only after updatePrices passes every check; any early return leaves it
     * unchanged.
     */
    private boolean isPricesLoaded;
    private boolean isFromOnFinish;
    private boolean isFromTimerOrBtnClick;

    @Bindable
    public boolean isPricesLoaded() {
        return isPricesLoaded;
    }

    public void setPricesLoaded(boolean pricesLoaded) {
        isPricesLoaded = pricesLoaded;
        notifyPropertyChanged(BR.pricesLoaded);
    }

    /**
     * Returns the literal fallback when either micros value is missing, otherwise the percentage
     * saved by the promo, formatted with a string resource.
     */
    @Bindable
    public String getCrystalsPromoDiscount() {
        if (getCrystals250PriceMicros() <= 0 || getCrystals250PromoPriceMicros() <= 0) {
            return "67%";
        }

        // Long division truncates the promo share, so the discount rounds up: full 5,000,000 and
        // promo 2,000,000 give 100*2,000,000/5,000,000 = 40, so 60.
        int calcDiscount = 100 - (int) (100 * getCrystals250PromoPriceMicros() / getCrystals250PriceMicros());

        // Falls back to the application context when the view model has no context attached, so
        // the getter still works before a screen binds it.
        Context cxt;
        if (this.context != null) {
            cxt = this.context;
        } else {
            cxt = BaseApplication.getAppContext();
        }

        return String.format(Locale.getDefault(), cxt.getString(R.string.crystals_promo_discount_value), calcDiscount);
    }

    /**
     * Localized price texts from BillingHelper; each stays null until updatePrices finds it.
     */
    private String crystals250Price;
    private String crystals250PromoPrice;
    private String crystals1150Price;
    private String crystals2550Price;
    private String crystals7250Price;
    private String crystals16000Price;

    /**
     * Derived strings built in updatePrices by scaling the 250 pack's unit price to the larger
     * pack sizes.
     */
    private String crystalsOld1150Price;
    private String crystalsOld2550Price;
    private String crystalsOld7250Price;
    private String crystalsOld16000Price;

    @Bindable
    public String getCrystals250Price() {
        return crystals250Price;
    }

    public void setCrystals250Price(String crystals250Price) {
        this.crystals250Price = crystals250Price;
        notifyPropertyChanged(BR.crystals250Price);
        LogUtil.d(CRYSTALS_TAG, "setCrystals250Price -> " + crystals250Price);
    }

    @Bindable
    public String getCrystals250PromoPrice() {
        return crystals250PromoPrice;
    }

    public void setCrystals250PromoPrice(String crystals250PromoPrice) {
        this.crystals250PromoPrice = crystals250PromoPrice;
        notifyPropertyChanged(BR.crystals250PromoPrice);
        LogUtil.d(CRYSTALS_TAG, "setCrystals250PromoPrice -> " + crystals250PromoPrice);
    }

    @Bindable
    public String getCrystals1150Price() {
        return crystals1150Price;
    }

    public void setCrystals1150Price(String crystals1150Price) {
        this.crystals1150Price = crystals1150Price;
        notifyPropertyChanged(BR.crystals1150Price);
        LogUtil.d(CRYSTALS_TAG, "setCrystals1150Price -> " + crystals1150Price);
    }

    @Bindable
    public String getCrystals2550Price() {
        return crystals2550Price;
    }

    public void setCrystals2550Price(String crystals2550Price) {
        this.crystals2550Price = crystals2550Price;
        notifyPropertyChanged(BR.crystals2550Price);
        LogUtil.d(CRYSTALS_TAG, "setCrystals2550Price -> " + crystals2550Price);
    }

    @Bindable
    public String getCrystals7250Price() {
        return crystals7250Price;
    }

    public void setCrystals7250Price(String crystals7250Price) {
        this.crystals7250Price = crystals7250Price;
        notifyPropertyChanged(BR.crystals7250Price);
        LogUtil.d(CRYSTALS_TAG, "setCrystals7250Price -> " + crystals7250Price);
    }

    @Bindable
    public String getCrystals16000Price() {
        return crystals16000Price;
    }

    public void setCrystals16000Price(String crystals16000Price) {
        this.crystals16000Price = crystals16000Price;
        notifyPropertyChanged(BR.crystals16000Price);
        LogUtil.d(CRYSTALS_TAG, "setCrystals16000Price -> " + crystals16000Price);
    }

    /**
     * Non-null while the promo ticker runs; startTimerTask checks it to avoid a second timer.
     */
    private Timer promoAvailabilityTimer;
    /**
     * Epoch milliseconds of the promo start; null when the ticker is stopped.
     */
    private Long promoStartTime;

    /**
     * Reads the user fresh on every call, floors the credits and casts them to int, so 1150.7
     * shows as "1150"; with no user it shows "0".
     */
    @Bindable
    public String getCrystalsCount() {
        User self = DataKeeper.getInstance().getUserSelf();
        if (self == null) {
            return "0";
        }
        return String.valueOf((int) Math.floor(self.getCredits()));
    }

    /**
     * Does nothing without a navigator. The finish dialog appears only when the shop was opened
     * from a video call and the dialog is not hidden; every other case cancels directly.
     */
    public void onCancel() {
        if (navigator != null) {
            if (isFromVideoCall() && !isDialogHidden()) {
                LogUtil.e(CRYSTALS_TAG, "onCancel -> WITH dialog");
                navigator.openFinishDialog();
            } else {
                LogUtil.e(CRYSTALS_TAG, "onCancel -> NO dialog");
                navigator.onCancel();
            }
        }
    }

    /**
     * Fills the texts, old prices and discounts from BillingHelper, then marks prices loaded. Each
     * early return leaves pricesLoaded false.
     */
    public void updatePrices() {
        if (!BillingHelper.getInstance().isProductInAppDetailsReady) {
            LogUtil.d(CRYSTALS_TAG, "updatePrices -> !isSKUInappDetailsReady()");
            return;
        }

        // Setters fire before the null check below, so any texts that did load still reach the
        // views even if the method returns early.
        setCrystals250Price(BillingHelper.getPriceText("credits250", null));
        setCrystals250PromoPrice(BillingHelper.getPriceText("credits250promo", null));
        setCrystals1150Price(BillingHelper.getPriceText("credits1150", null));
        setCrystals2550Price(BillingHelper.getPriceText("credits2550", null));
        setCrystals7250Price(BillingHelper.getPriceText("credits7250", null));
        setCrystals16000Price(BillingHelper.getPriceText("credits16000", null));

        if (crystals250Price == null ||
                crystals250PromoPrice == null ||
                crystals1150Price == null ||
                crystals2550Price == null ||
                crystals7250Price == null ||
                crystals16000Price == null) {
            return;
        }

        // Guards the charAt(0) below, which would throw on an empty or blank string.
        if (crystals250Price.trim().isEmpty()) {
            LogUtil.e(CRYSTALS_TAG, "updatePrices -> crystals250Price.trim().isEmpty()");
            return;
        }

        setCrystals250PriceMicros(BillingHelper.getPriceAmountMicro("credits250"));
        if (getCrystals250PriceMicros() <= 0) {
            LogUtil.e(CRYSTALS_TAG, "updatePrices -> getCrystals250PriceMicros() < 0");
            return;
        }

        // Integer unit price: 2,490,000 micros / 250 = 9,960 micros per crystal, with any
        // remainder dropped.
        long priceOneCrystalsMicro = getCrystals250PriceMicros() / 250;
        // A leading digit means the currency follows the number, so old prices are built value
        // first.
        boolean useCurrencyAtStartPrice = Character.isDigit(crystals250Price.trim().charAt(0));
        String decSep = String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());
        // Strips digits, the locale decimal separator, commas and dots, leaving the symbol and any
        // spaces: "$2.49" gives "$", and "2,49 €" gives " €".
        String priceCurrency = crystals250Price.replaceAll("\\d", "").replace(decSep, "").replaceAll(",", "").replaceAll("\\.", "");

        // With 9,960 micros per crystal, 1150 crystals cost 11,454,000 micros, which is formatted
        // as 11.454 through the resource pattern.
        long fullOld1150PriceMicro = priceOneCrystalsMicro * 1150;
        String priceOld1150Value = String.format(getContext().getString(R.string.crystals_price_with_separator), fullOld1150PriceMicro / 1000000d);

        String fullOld1150PriceString;
        if (useCurrencyAtStartPrice) {
            fullOld1150PriceString = priceOld1150Value + priceCurrency;
        } else {
            fullOld1150PriceString = priceCurrency + priceOld1150Value;
        }

        LogUtil.e(CRYSTALS_TAG, "updatePrices -> fullOld1150PriceString - " + fullOld1150PriceString);
        setCrystalsOld1150Price(fullOld1150PriceString);

        // Same scaling as the 1150 pack, for 2550 crystals.
        long fullOld2550PriceMicro = priceOneCrystalsMicro * 2550;
        String priceOld2550Value = String.format(getContext().getString(R.string.crystals_price_with_separator), fullOld2550PriceMicro / 1000000d);

        String fullOld2550PriceString;
        if (useCurrencyAtStartPrice) {
            fullOld2550PriceString = priceOld2550Value + " " + priceCurrency;
        } else {
            fullOld2550PriceString = priceCurrency + priceOld2550Value;
        }

        LogUtil.e(CRYSTALS_TAG, "updatePrices -> fullOld2550PriceString - " + fullOld2550PriceString);
        setCrystalsOld2550Price(fullOld2550PriceString);

        // Same scaling, for 7250 crystals.
        long fullOld7250PriceMicro = priceOneCrystalsMicro * 7250;
        String priceOld7250Value = String.format(getContext().getString(R.string.crystals_price_with_separator), fullOld7250PriceMicro / 1000000d);

        String fullOld7250PriceString;
        if (useCurrencyAtStartPrice) {
            fullOld7250PriceString = priceOld7250Value + " " + priceCurrency;
        } else {
            fullOld7250PriceString = priceCurrency + priceOld7250Value;
        }

        LogUtil.e(CRYSTALS_TAG, "updatePrices -> fullOld7250PriceString - " + fullOld7250PriceString);
        setCrystalsOld7250Price(fullOld7250PriceString);

        // Same scaling, for 16000 crystals.
        long fullOld16000PriceMicro = priceOneCrystalsMicro * 16000;
        String priceOld16000Value = String.format(getContext().getString(R.string.crystals_price_with_separator), fullOld16000PriceMicro / 1000000d);

        String fullOld16000PriceString;
        if (useCurrencyAtStartPrice) {
            fullOld16000PriceString = priceOld16000Value + " " + priceCurrency;
        } else {
            fullOld16000PriceString = priceCurrency + priceOld16000Value;
        }

        LogUtil.e(CRYSTALS_TAG, "updatePrices -> fullOld16000PriceString - " + fullOld16000PriceString);
        setCrystalsOld16000Price(fullOld16000PriceString);

        // In the main-offer flow, the discount compares the real 1150 price with its scaled old
        // price: 5,990,000 against 11,454,000 gives 52 after truncation, so 48. Otherwise the
        // promo micros are fetched and the promo discount is refreshed only when the value is
        // positive.
        if (isFromMainOffer()) {
            long priceDiscount1150Micro = BillingHelper.getPriceAmountMicro("credits1150");
            int calcDiscount = 100 - (int) (100 * priceDiscount1150Micro / fullOld1150PriceMicro);
            String discountStr = String.format(Locale.getDefault(), getContext().getString(R.string.crystals_promo_discount_value), calcDiscount);
            LogUtil.e("mainOfferTag", "updatePrices -> discountStr - " + discountStr);
            setMainOfferDiscountString(discountStr);
        } else {
            if (isPromo250Available()) {
                setCrystals250PromoPriceMicros(BillingHelper.getPriceAmountMicro("credits250promo"));
                if (getCrystals250PromoPriceMicros() > 0) {
                    notifyPropertyChanged(BR.crystalsPromoDiscount);
                }
            }
        }

        // Reached only after every check above has passed.
        setPricesLoaded(true);
    }

    /**
     * Shared by all six buy handlers, so a click on any pack within one second of another accepted
     * click is ignored.
     */
    private long lastClickTime = 0;

    /**
     * Debounces, then logs analytics and starts billing for the 250 pack. Both steps need the
     * navigator to be an Activity; if it is not, nothing is launched, yet the click still counts
     * toward the debounce.
     */
    public void onBuy250Crystals() {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < CLICK_THRESHOLD_TIME) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        LogUtil.d(CRYSTALS_TAG, "clicked -> onBuy250Crystals");

        if ((navigator instanceof Activity)) {
            AnalyticsDataCollector.sendEventToAll((Activity) navigator, Event.CRYSTALS_SELECT_250, createBundleForAnalytics());
            BillingHelper.getInstance().launchBillingFlow("credits250", this, (Activity) navigator);
        }
    }

    /**
     * Same pattern as onBuy250Crystals, for the promo product and its own analytics event.
     */
    public void onBuy250CrystalsPromo() {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < CLICK_THRESHOLD_TIME) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        LogUtil.d(CRYSTALS_TAG, "clicked -> onBuy250CrystalsPromo");

        if ((navigator instanceof Activity)) {
            AnalyticsDataCollector.sendEventToAll((Activity) navigator, Event.CRYSTALS_SELECT_250_PROMO, createBundleForAnalytics());
            BillingHelper.getInstance().launchBillingFlow("credits250promo", this, (Activity) navigator);
        }
    }

    /**
     * Same pattern, for the 1150 pack.
     */
    public void onBuy1150Crystals() {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < CLICK_THRESHOLD_TIME) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        LogUtil.d(CRYSTALS_TAG, "clicked -> onBuy1150Crystals");

        if ((navigator instanceof Activity)) {
            AnalyticsDataCollector.sendEventToAll((Activity) navigator, Event.CRYSTALS_SELECT_1150, createBundleForAnalytics());
            BillingHelper.getInstance().launchBillingFlow("credits1150", this, (Activity) navigator);
        }
    }

    /**
     * Same pattern, for the 2550 pack.
     */
    public void onBuy2550Crystals() {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < CLICK_THRESHOLD_TIME) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        LogUtil.d(CRYSTALS_TAG, "clicked -> onBuy2550Crystals");

        if ((navigator instanceof Activity)) {
            AnalyticsDataCollector.sendEventToAll((Activity) navigator, Event.CRYSTALS_SELECT_2550, createBundleForAnalytics());
            BillingHelper.getInstance().launchBillingFlow("credits2550", this, (Activity) navigator);
        }
    }

    /**
     * Same pattern, for the 7250 pack.
     */
    public void onBuy7250Crystals() {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < CLICK_THRESHOLD_TIME) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        LogUtil.d(CRYSTALS_TAG, "clicked -> onBuy7250Crystals");

        if ((navigator instanceof Activity)) {
            AnalyticsDataCollector.sendEventToAll((Activity) navigator, Event.CRYSTALS_SELECT_7250, createBundleForAnalytics());
            BillingHelper.getInstance().launchBillingFlow("credits7250", this, (Activity) navigator);
        }
    }

    /**
     * Same pattern, for the 16000 pack.
     */
    public void onBuy16000Crystals() {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < CLICK_THRESHOLD_TIME) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        LogUtil.d(CRYSTALS_TAG, "clicked -> onBuy16000Crystals");

        if ((navigator instanceof Activity)) {
            AnalyticsDataCollector.sendEventToAll((Activity) navigator, Event.CRYSTALS_SELECT_16000, createBundleForAnalytics());
            BillingHelper.getInstance().launchBillingFlow("credits16000", this, (Activity) navigator);
        }
    }

    /**
     * Returns an empty string without a contact, otherwise the contact's avatar at
     * PhotoSize.PHOTO_SIZE_1024.
     */
    @Bindable
    public String getPartnerAvatar() {
        if (partnerContact == null) {
            LogUtil.d(CRYSTALS_TAG, "getPartnerAvatar() -> partnerContact == null");
            return "";
        }

        String ava = partnerContact.getAvatar(PhotoSize.PHOTO_SIZE_1024);
        LogUtil.d(CRYSTALS_TAG, "getPartnerAvatar() -> " + ava);
        return ava;
    }

    /**
     * Expects a non-null user. Stopping before restarting clears promoStartTime, and
     * startTimerTask then reloads the persisted timestamp, so the countdown keeps its place across
     * refreshes. The main-offer ticker is only started here, never stopped. The crystal count is
     * re-notified because its getter reads DataKeeper directly.
     */
    public void updateOwnUserData(User self) {
        setPromo250Available(self.isPromoAvailable());
        stopTimerTask();
        if (isPromo250Available()) {
            startTimerTask();
        }

        if (isFromMainOffer()) {
            startMainOfferTimerTask();
        }

        notifyPropertyChanged(BR.crystalsCount);
    }

    /**
     * Builds the upper-cased promo label, a space, and the amount coloured and bolded over its
     * full length; for example, 50 gives the label followed by a styled "50". It uses the
     * application context, not this.context.
     */
    public Spannable getPromoDescr(int freeAmount) {
        SpannableString spannablePromoName = new SpannableString(BaseApplication
                .getAppContext()
                .getString(R.string.crystals_free_promo)
                .toUpperCase());

        Spannable spannableAmount = new SpannableString(String.valueOf(freeAmount));
        spannableAmount.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(
                                BaseApplication.getAppContext(),
                                R.color.freeCreditsCount
                        )
                ),
                0,
                spannableAmount.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        spannableAmount.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                spannableAmount.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // TextUtils.concat keeps the spans of its parts, and the SpannableString wrapper returns
        // them as a new Spannable.
        return new SpannableString(TextUtils.concat(spannablePromoName, " ", spannableAmount));
    }

    private static final long PROMO_TIME_INTERVAL_SECONDS = 60 * 60 * 24;
    /**
     * Tick period of both countdown tickers, so the displayed seconds change within a quarter
     * second.
     */
    private static final long TIMER_UPDATE_TIMEOUT = 250;

    /**
     * Returns empty while no promo start time is set.
     */
    @Bindable
    public String getPromoTimerString() {
        if (promoStartTime == null) {
            return "";
        }

        if (promoStartTime < 0) {
            return "";
        }

        // Time since the promo start stored in DataKeeper. Once a full day has passed,
        // the elapsed time wraps modulo one day, so the countdown restarts every 24 hours instead
        // of going negative.
        long diffMS = System.currentTimeMillis() - promoStartTime;
        long diffSec = diffMS / 1000;

        long diffSecMod = diffSec;
        if ((diffSec - PROMO_TIME_INTERVAL_SECONDS) >= 0) {
            diffSecMod = diffSec % PROMO_TIME_INTERVAL_SECONDS;
        }

        // The extra minus one makes the display run from 23:59:59 down to 00:00:00. With 3,661
        // seconds elapsed, 86,400 - 3,661 - 1 = 82,738, shown as 22:58:58; with 90,000 elapsed,
        // the wrap leaves 3,600 and the display shows 22:59:59. If the clock is behind the start
        // time, diffSec is negative, no wrap applies, and hours exceed 23.
        long remPromoSec = PROMO_TIME_INTERVAL_SECONDS - (int) diffSecMod - 1;
        int rSec = (int) remPromoSec;

        int seconds = rSec % 60;
        int minutes = (rSec / 60) % 60;
        int hours = (rSec / 60) / 60;

        return String.format(
                Locale.getDefault(),
                context.getString(R.string.crystals_promo_timer_value),
                hours,
                minutes,
                seconds);
    }

    /**
     * Does nothing while the ticker runs. A negative stored timestamp is treated as never started,
     * so the current time is saved and later sessions resume the same 24-hour cycle. TimerTask.run
     * executes on the Timer's own thread, not the main thread.
     */
    public void startTimerTask() {
        if (promoAvailabilityTimer == null) {
            promoStartTime = DataKeeper.getInstance().getShowPromo250Timestamp();
            if (promoStartTime < 0) {
                promoStartTime = System.currentTimeMillis();
                DataKeeper.getInstance().setShowPromo250Timestamp(promoStartTime);
            }

            promoAvailabilityTimer = new Timer();
            promoAvailabilityTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    notifyPropertyChanged(BR.promoTimerString);
                }
            }, 0, TIMER_UPDATE_TIMEOUT);

            LogUtil.e(PROMO_TAG, "startTimerTask -> promoAvailabilityTimer started");
        }
    }

    /**
     * Also clears promoStartTime, so the timer string becomes empty; the timestamp persisted in
     * DataKeeper is left as it is.
     */
    public void stopTimerTask() {
        if (promoAvailabilityTimer != null) {
            promoAvailabilityTimer.cancel();
            promoAvailabilityTimer = null;
            promoStartTime = null;
            LogUtil.e(PROMO_TAG, "stopTimerTask -> promoAvailabilityTimer stopped");
        }
    }

    /**
     * Main-offer counterpart of startTimerTask, using its own persisted timestamp and notifying
     * mainOfferTimeString.
     */
    public void startMainOfferTimerTask() {
        if (offerAvailabilityTimer == null) {
            offerStartTime = DataKeeper.getInstance().getShowMainOfferTimestamp();
            if (offerStartTime < 0) {
                offerStartTime = System.currentTimeMillis();
                DataKeeper.getInstance().setShowMainOfferTimestamp(offerStartTime);
            }

            offerAvailabilityTimer = new Timer();
            offerAvailabilityTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    notifyPropertyChanged(BR.mainOfferTimeString);
                }
            }, 0, TIMER_UPDATE_TIMEOUT);

            LogUtil.e("mainOfferTag", "startMainOfferTimerTask -> offerAvailabilityTimer started");
        }
    }

    /**
     * Within this class only onCleared calls it; clearing offerStartTime blanks the offer
     * countdown.
     */
    public void stopMainOfferTimerTask() {
        if (offerAvailabilityTimer != null) {
            offerAvailabilityTimer.cancel();
            offerAvailabilityTimer = null;
            offerStartTime = null;
            LogUtil.e("mainOfferTag", "stopMainOfferTimerTask -> offerAvailabilityTimer stopped");
        }
    }

    /**
     * Same countdown arithmetic as getPromoTimerString, using the offer start time and its own
     * format resource.
     */
    @Bindable
    public String getMainOfferTimeString() {
        if (offerStartTime == null) {
            LogUtil.e("mainOfferTag", "getMainOfferTimeString -> offerStartTime is null or negative, return");
            return "";
        }

        if (offerStartTime < 0) {
            LogUtil.e("mainOfferTag", "getMainOfferTimeString -> offerStartTime is null or negative, return");
            return "";
        }

        long diffMS = System.currentTimeMillis() - offerStartTime;
        long diffSec = diffMS / 1000;

        long diffSecMod = diffSec;
        if ((diffSec - OFFER_TIME_INTERVAL_SECONDS) >= 0) {
            diffSecMod = diffSec % OFFER_TIME_INTERVAL_SECONDS;
        }

        long remPromoSec = OFFER_TIME_INTERVAL_SECONDS - (int) diffSecMod - 1;
        int rSec = (int) remPromoSec;

        int seconds = rSec % 60;
        int minutes = (rSec / 60) % 60;
        int hours = (rSec / 60) / 60;

        return String.format(
                Locale.getDefault(),
                getContext().getString(R.string.main_offer_shop_timer_value),
                hours,
                minutes,
                seconds);
    }

    /**
     * Cancels all three timers so none keeps notifying after the view model is discarded.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        stopTimerTask();
        stopPendingTimer();
        stopMainOfferTimerTask();
    }

    /**
     * Uses BaseViewModel's loading state, not the isLoaderEnabled property.
     */
    @Override
    public void showProgress() {
        this.setLoading(true);
    }

    @Override
    public void hideProgress() {
        this.setLoading(false);
    }

    @Override
    public void showBillingProgress() {
        showProgress();
    }

    @Override
    public void hideBillingProgress() {
        hideProgress();
    }

    @Override
    public void finishAfterBilling() {
        if (navigator != null)
            this.navigator.onSuccessFinish();
    }

    @Override
    public BillingHelper.PaymentScreenType getScreenType() {
        return BillingHelper.PaymentScreenType.IN_APP_CRYSTALS;
    }

    @Override
    public Bundle createBundleForAnalytics() {
        if (isFromRoulette()) {
            Bundle b = new Bundle();
            b.putString("from", "roulette");
            return b;
        }else if (isFromFaceToFace()) {
            Bundle b = new Bundle();
            b.putString("from", "ftf_scr");
            return b;
        }else if (isFromMainOffer()){
            Bundle b = new Bundle();
            b.putString("from", "main_scr_offer");
            return b;
        }
        return null;
    }

}
