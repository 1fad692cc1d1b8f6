/*
 * Backs a promotional banner that shows a bundle's store price next to a higher "old" price and a
 * discount, plus a daily countdown. loadData fills the three price bindings from BillingHelper and
 * then starts a Timer whose ticks only re-notify the countdown property, so the bound view
 * re-reads getMainOfferTimeString. The countdown's start time is stored in DataKeeper, so
 * reopening the banner continues the same cycle. onCleared stops the timer.
 */
package com.tellavan.dating.viewmodels_new;

import android.os.SystemClock;

import androidx.databinding.Bindable;

import com.tellavan.dating.BR;
import com.tellavan.dating.R;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.ui.activity.billing.BillingHelper;
import com.tellavan.dating.ui.new_base.IMainOfferBannerNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MainOfferBannerViewModel extends BaseViewModel<IMainOfferBannerNavigator> {
    private String crystalsOld1150Price, crystals1150Price;
    /**
     * Length of one offer cycle, 86,400 seconds; the countdown restarts each time a full cycle has
     * passed.
     */
    private static final long OFFER_TIME_INTERVAL_SECONDS = 1 * 24 * 3600; // 1 day
    /**
     * Milliseconds between timer ticks; each tick makes the bound countdown text refresh.
     */
    private static final long TIMER_UPDATE_TIMEOUT = 250;
    private Timer offerAvailabilityTimer;
    /**
     * Wall-clock milliseconds of the first banner display. It is null while the timer is stopped,
     * and then the countdown text is empty.
     */
    private Long offerStartTime;
    private String mainOfferDiscountString;
    
    @Bindable
    public String getCrystalsOld1150Price() {
        return crystalsOld1150Price;
    }
    
    public void setCrystalsOld1150Price(String crystalsOld1150Price) {
        this.crystalsOld1150Price = crystalsOld1150Price;
        notifyPropertyChanged(BR.crystalsOld1150Price);
    }
    
    @Bindable
    public String getCrystals1150Price() {
        return crystals1150Price;
    }
    
    public void setCrystals1150Price(String crystals1150Price) {
        this.crystals1150Price = crystals1150Price;
        notifyPropertyChanged(BR.crystals1150Price);
        LogUtil.d("mainOfferTag", "setCrystals1150Price -> " + crystals1150Price);
    }
    
    @Bindable
    public String getMainOfferDiscountString() {
        return mainOfferDiscountString;
    }
    
    public void setMainOfferDiscountString(String mainOfferDiscountString) {
        this.mainOfferDiscountString = mainOfferDiscountString;
        notifyPropertyChanged(BR.mainOfferDiscountString);
    }
    
    public MainOfferBannerViewModel() {
    }
    
    public void onClose() {
        if (navigator != null) navigator.onClose();
    }
    
    /**
     * Prices come first. If updatePrices closes the banner, the timer is still started here.
     */
    public void loadData() {
        updatePrices();
        startMainOfferTimerTask();
    }
    
    private void updatePrices() {
        // Prices need the store's product details; without them the banner closes itself rather
        // than show empty values.
        if (!BillingHelper.getInstance().isProductInAppDetailsReady) {
            LogUtil.d("mainOfferTag", "updatePrices -> !isProductInAppDetailsReady()");
            onClose();
            return;
        }
        
        final String crystals1150PriceString = BillingHelper.getPriceText("credits1150", null);
        setCrystals1150Price(crystals1150PriceString);
        // A null price is pushed to the binding and the method stops without closing the banner.
        if (crystals1150PriceString == null) {
            return;
        }
        if (crystals1150PriceString.trim().isEmpty()) {
            LogUtil.e("mainOfferTag", "updatePrices -> crystals1150Price.trim().isEmpty()");
            onClose();
            return;
        }
        
        final long crystals250PriceAmountMicro = BillingHelper.getPriceAmountMicro("credits250");
        if (crystals250PriceAmountMicro <= 0) {
            LogUtil.e("mainOfferTag", "updatePrices -> crystals250PriceMicros() < 0");
            onClose();
            return;
        }
        
        // Per-unit price from the smaller pack, e.g. 4,990,000 micros / 250 = 19,960 micros.
        final long priceForOne = crystals250PriceAmountMicro / 250;
        
        // Tells whether the formatted store price begins with its number or with its currency
        // text, so the old price can be built in the same order.
        final boolean priceIsFirst = Character.isDigit(crystals1150Price.trim().charAt(0));
        String price = String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());
        // Strips digits, the locale decimal separator, commas and dots, leaving only the currency
        // text; e.g. "$14.99" gives "$".
        price = crystals1150Price.replaceAll("\\d", "").replace(price, "")
                .replaceAll(",", "")
                .replaceAll("\\.", "");
        
        final long crystals1150PriceAmountMicro = BillingHelper.getPriceAmountMicro("credits1150");
        // The old price assumes the large pack costs 1150 times the small pack's unit price:
        // 19,960 × 1150 = 22,954,000 micros, shown as 22.954 before string formatting.
        final long oldPrice1150AmountMicro = priceForOne * 1150;
        final double transformedOldPrice = (double) oldPrice1150AmountMicro / (1000 * 1000);
        final String priceFirstNumber =  String.format(getContext().getString(R.string.crystals_price_with_separator), transformedOldPrice);
        
        final String fullOld1150PriceString = priceIsFirst ? priceFirstNumber + price : price + priceFirstNumber;
        LogUtil.e("mainOfferTag", "updatePrices -> fullOld1150PriceString - " + fullOld1150PriceString);
        setCrystalsOld1150Price(fullOld1150PriceString);
        
        // Integer percentage off the old price, e.g. 14,990,000 × 100 / 22,954,000 = 65, so the
        // discount is 35.
        final int discount = 100 - (int) ((crystals1150PriceAmountMicro * 100) / oldPrice1150AmountMicro);
        final String discountStr = String.format(Locale.getDefault(), getContext().getString(R.string.crystals_promo_discount_value), discount);
        LogUtil.e("mainOfferTag", "updatePrices -> discountStr - " + discountStr);
        setMainOfferDiscountString(discountStr);
    }
    
    public void startMainOfferTimerTask() {
        // Guards against a second Timer when loadData runs again.
        if (offerAvailabilityTimer == null) {
            offerStartTime = DataKeeper.getInstance().getShowMainOfferTimestamp();
            
            // set offer start time
            if (offerStartTime < 0) {
                offerStartTime = System.currentTimeMillis();
                DataKeeper.getInstance().setShowMainOfferTimestamp(offerStartTime);
            }
            
            offerAvailabilityTimer = new Timer();
            
            // Runs on the Timer's own thread with no initial delay, then every 250 ms.
            offerAvailabilityTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    notifyPropertyChanged(BR.mainOfferTimeString);
                }
            }, 0, TIMER_UPDATE_TIMEOUT);
            
            LogUtil.e("mainOfferTag", "startMainOfferTimerTask -> offerAvailabilityTimer started");
        }
    }
    
    public void stopMainOfferTimerTask() {
        if (offerAvailabilityTimer != null) {
            offerAvailabilityTimer.cancel();
            offerAvailabilityTimer = null;
            // Clearing the start time makes getMainOfferTimeString return an empty string until
            // the timer is started again.
            offerStartTime = null;
            
            LogUtil.e("mainOfferTag", "stopMainOfferTimerTask -> offerAvailabilityTimer stopped");
        }
    }
    
    @Bindable
    public String getMainOfferTimeString() {
        if (offerStartTime == null || offerStartTime < 0) {
            LogUtil.e("mainOfferTag", "getMainOfferTimeString -> offerStartTime is null or negative, return");
            return "";
        }
    
        final long currentTime = System.currentTimeMillis();
        long elapsedSeconds = (currentTime - offerStartTime) / 1000;
        // Once a full day has passed, wraps into the current cycle, e.g. 90,000 s elapsed becomes
        // 3,600 s.
        if (elapsedSeconds - OFFER_TIME_INTERVAL_SECONDS >= 0) elapsedSeconds %= OFFER_TIME_INTERVAL_SECONDS;
    
        // The minus one makes a fresh cycle show 23:59:59 (86,399 s) instead of 24:00:00.
        final int remaining =  (int) (OFFER_TIME_INTERVAL_SECONDS - (int) elapsedSeconds - 1);
    
        final int remainingSeconds = remaining % 60;
        final int remainingMinutes = (remaining / 60) % 60;
        // Hours are not wrapped, but remaining never exceeds 86,399 s, so at most 23 hours are
        // shown.
        final int remainingHours = (remaining / 60 / 60);
    
        return String.format(Locale.getDefault(),
                getContext().getString(R.string.main_offer_timer_value),
                remainingHours, remainingMinutes, remainingSeconds);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the Timer so it stops notifying after the view model is cleared.
        stopMainOfferTimerTask();
    }
    
    private long lastClickTime = 0;
    private static final long CLICK_THRESHOLD_TIME = 1000; //ms
    public void openCrystalsShop() {
        // Ignores taps within 1000 ms of the last accepted one, e.g. a second tap after 400 ms
        // does nothing.
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();
        
        if (navigator != null) navigator.openCrystalsShop();
    }
}
