/*
 * Backs the crystal shop screen: it fills price fields from BillingManager, starts purchases and
 * runs the timers that drive the screen's countdowns. loadPrices publishes each store price and
 * then, from the 110 pack's micros, derives display prices for the larger packs, notifying bound
 * views after each field it sets. Each onBuy handler shares one tap debounce, logs an analytics
 * event tagged by getAnalyticsArgs and starts the purchase flow with this object as the callback.
 * startRefreshTimer and startPromoCountdown anchor 250 ms repeating tasks to start times kept in
 * AppCache, so a countdown resumes rather than restarts; onLeave cancels all three timers.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tellavan.dating.R;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;

import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class CrystalsShopViewModel extends ObservableViewModel implements PurchaseCallback {
    public String formattedPrice500;
    public String priceCredits110;
    public String priceCredits110Promo;
    public String priceCredits500;
    public String priceCredits1050;
    public String priceCredits3100;
    public String priceCredits7000;
    public String formattedPrice1050;
    public String formattedPrice3100;
    public String formattedPrice7000;
    public boolean fromFaceToFace;
    public boolean fromRoulette;
    public boolean fromMainScreenOffer;
    public String promoDiscountText;
    public boolean discountActive;
    /**
     * Stays -1 until loadPrices reads the 110 pack's micros; the larger-pack prices are derived
     * only once this is above zero.
     */
    public long credits110Amount = -1;
    public long credits110PromoAmount = -1;
    /**
     * Wall-clock start of the promo countdown in milliseconds; null whenever the promo timer is
     * not running.
     */
    public Long promoStartTime;
    public ShopCountDownTimer countDownTimer;
    public Timer promoTimer;
    /**
     * Elapsed-realtime stamp of the last accepted buy tap, shared by all six buy handlers, so a
     * tap on any pack within 1000 ms of a tap on another is dropped.
     */
    public long lastClickTime = 0;
    public boolean paymentPending;
    public boolean resultPending;
    public boolean pricesLoaded;
    public boolean loadingVisible;
    public boolean errorVisible;
    public boolean promoVisible;
    public boolean offerVisible;
    public boolean timerVisible;
    public boolean bonusVisible;

    public Contact contact;
    public boolean hasPromo;
    public Long refreshStartTime;
    public Timer refreshTimer;
    /** Where the shop was opened from, as the intent's extras say. */
    public boolean fromVideoCall;
    public boolean fromTimerOrBtn;
    public boolean openedOnFinish;
    public boolean fromIncoming;
    public boolean fromGift;
    public boolean fromActiveCall;
    public boolean videoCallFinished;
    public TimerTask promoTimerTask;
    public TimerTask refreshTimerTask;

    @Override
    public final void onLeave() {
        Timer promoTimer = this.promoTimer;
        if (promoTimer != null) {
            promoTimer.cancel();
            this.promoTimer = null;
            promoStartTime = null;
        }

        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }

        Timer refreshTimer = this.refreshTimer;
        if (refreshTimer != null) {
            refreshTimer.cancel();
            this.refreshTimer = null;
            refreshStartTime = null;
        }
    }

    @Override
    public final int getViewType() {
        return 5;
    }

    @Override
    public final Bundle getAnalyticsArgs() {
        // The first set flag wins, in the order roulette, face-to-face, main-screen offer: with
        // fromRoulette and fromFaceToFace both true the value is "roulette". With none set it
        // returns null, so events are logged without a "from" argument.
        String from = null;
        if (fromRoulette) from = "roulette";
        else if (fromFaceToFace) from = "ftf_scr";
        else if (fromMainScreenOffer) from = "main_scr_offer";
        return from == null ? null : Analytics.bundleOf("from", from);
    }

    public final void startRefreshTimer() {
        // A second call while the timer runs keeps the existing timer and its start time.
        if (refreshTimer != null) return;

        AppCache cache = AppCache.instance;
        long startTime = cache.getShowMainOfferTime();
        refreshStartTime = startTime;

        // A negative stored time means the offer has not been shown yet
        if (startTime < 0) {
            long currentTimeMillis = System.currentTimeMillis();
            refreshStartTime = currentTimeMillis;
            cache.setShowMainOfferTime(currentTimeMillis);
        }

        // java.util.Timer runs its tasks on its own background thread, not the main thread; the
        // zero initial delay makes the first tick run at once.
        refreshTimer = new Timer();
        // Runs every 250 milliseconds
        refreshTimer.scheduleAtFixedRate(refreshTimerTask = new ShopTimerTask(this, 1), 0, 250);

    }

    public final void startPromoCountdown() {
        if (promoTimer != null) return;

        // Load start time or start again
        AppCache cache = AppCache.instance;

        long startTime;

        synchronized (cache) {
            startTime = Prefs.getLong("show_promo_250_time");
        }

        promoStartTime = startTime;

        // A negative stored value means no promo countdown has begun, so the current time is saved
        // and later calls resume from it.
        if (startTime < 0) {
            long currentTimeMillis = System.currentTimeMillis();
            promoStartTime = currentTimeMillis;
            cache.setShowPromo250Time(currentTimeMillis);
        }

        promoTimer = new Timer();

        // Runs every 250 milliseconds
        promoTimer.scheduleAtFixedRate(promoTimerTask = new ShopTimerTask(this, 0), 0, 250);
    }

    @Override
    public final void startCountDown() {
        // Any running countdown is cancelled first, so a repeated call restarts it from the
        // beginning and two never run at once.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new ShopCountDownTimer(this);
        countDownTimer.start();
    }

    @Override
    public final void stopCountDown() {
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Returns without touching any field while billing is not ready, so it has to be called again
     * once it is.
     */
    public final void loadPrices() {
        if (!BillingManager.getInstance().billingReady) {
            int logLevel = DebugLog.level;
            return;
        }

        // Each raw store price is published on its own, before the completeness check below, so
        // some of these fields can be set even when the derived prices are not.
        priceCredits110 = BillingManager.getFormattedPrice("credits110", null);
        notifyPropertyChanged(44);
        int logLevel = DebugLog.level;
        priceCredits110Promo = BillingManager.getFormattedPrice("credits110promo", null);
        notifyPropertyChanged(46);
        priceCredits500 = BillingManager.getFormattedPrice("credits500", null);
        notifyPropertyChanged(49);
        priceCredits1050 = BillingManager.getFormattedPrice("credits1050", null);
        notifyPropertyChanged(43);
        priceCredits3100 = BillingManager.getFormattedPrice("credits3100", null);
        notifyPropertyChanged(48);
        priceCredits7000 = BillingManager.getFormattedPrice("credits7000", null);
        notifyPropertyChanged(50);

        // Derived prices need all six store prices present and a non-blank 110 price; otherwise
        // pricesLoaded stays false.
        boolean isComplete = priceCredits110 != null && priceCredits110Promo != null && priceCredits500 != null && priceCredits1050 != null && priceCredits3100 != null && priceCredits7000 != null;
        if (isComplete && !priceCredits110.trim().isEmpty()) {
            credits110Amount = BillingManager.getPriceAmountMicros("credits110");
            notifyPropertyChanged(45);
            // A missing or zero micros value leaves the derived prices and pricesLoaded unchanged.
            if (credits110Amount > 0) {
                // A price starting with a digit has its currency symbol after the amount
                boolean startsWithDigit = Character.isDigit(priceCredits110.trim().charAt(0));
                char decimalSep = DecimalFormatSymbols.getInstance().getDecimalSeparator();
                // Strips digits, the locale's decimal separator, commas and dots to leave just the
                // currency text, e.g. "$4.99" gives "$". Any space between amount and symbol
                // survives, so "4,99 €" gives " €".
                String currency = priceCredits110.replaceAll("\\d", "").replace(String.valueOf(decimalSep), "").replaceAll(",", "").replaceAll("\\.", "");
                // The division by 1,000,000.0 below treats this share as micros: a share of
                // 2,990,000 is formatted as 2.99 through the separator format string.
                long share500 = CreditPacks.calculateShare(CreditPacks.getCreditsForProduct("credits500"), credits110Amount);
                String price500 = String.format(getContext().getString(R.string.crystals_price_with_separator), share500 / 1000000.0);
                // For digit-first prices the 500 pack joins the currency text directly, relying on
                // any space kept in it, while the three packs below insert an explicit space.
                formattedPrice500 = startsWithDigit ? Analytics.concatPair(price500, currency) : ExceptionAndTextHelpers.concat(currency, price500);
                notifyPropertyChanged(54);
                String price1050 = String.format(getContext().getString(R.string.crystals_price_with_separator), CreditPacks.calculateShare(CreditPacks.getCreditsForProduct("credits1050"), credits110Amount) / 1000000.0);
                formattedPrice1050 = startsWithDigit ? Analytics.concatTriple(price1050, " ", currency) : ExceptionAndTextHelpers.concat(currency, price1050);
                notifyPropertyChanged(52);
                String price3100 = String.format(getContext().getString(R.string.crystals_price_with_separator), CreditPacks.calculateShare(CreditPacks.getCreditsForProduct("credits3100"), credits110Amount) / 1000000.0);
                formattedPrice3100 = startsWithDigit ? Analytics.concatTriple(price3100, " ", currency) : ExceptionAndTextHelpers.concat(currency, price3100);
                notifyPropertyChanged(53);
                String price7000 = String.format(getContext().getString(R.string.crystals_price_with_separator), CreditPacks.calculateShare(CreditPacks.getCreditsForProduct("credits7000"), credits110Amount) / 1000000.0);
                formattedPrice7000 = startsWithDigit ? Analytics.concatTriple(price7000, " ", currency) : ExceptionAndTextHelpers.concat(currency, price7000);
                notifyPropertyChanged(55);
                // Only one branch runs: the main-screen offer computes a discount text from the
                // 500 pack's own store micros against share500, and only otherwise is the promo
                // pack's micros read when hasPromo is set.
                if (fromMainScreenOffer) {
                    promoDiscountText = String.format(Locale.getDefault(),
                            getContext().getString(R.string.crystals_promo_discount_value),
                            CreditPacks.calculateDiscount(BillingManager.getPriceAmountMicros("credits500"), share500));
                    notifyPropertyChanged(156);
                } else if (hasPromo) {
                    credits110PromoAmount = BillingManager.getPriceAmountMicros("credits110promo");
                    notifyPropertyChanged(47);
                    if (credits110PromoAmount > 0) {
                        notifyPropertyChanged(56);
                    }
                }

                // Set only on the full path, after every derived price has been published.
                pricesLoaded = true;
                notifyPropertyChanged(217);
            }
        }
    }

    @Override
    public final void finishAndRefresh() {
        // The presenter is cast to CrystalsShopActivity, so a presenter of another type makes this
        // throw ClassCastException.
        FaceToFaceSearchCallback presenter = this.presenter;
        if (presenter != null) {
            CrystalsShopActivity activity = (CrystalsShopActivity) presenter;
            // The activity finishes with RESULT_OK only when its delegate is set; that delegate is
            // cast back to this view model type to read resultPending.
            if (activity.delegate != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                if (((CrystalsShopViewModel) activity.delegate).resultPending) {
                    // Posting to the main looper runs the runnable after the current main-thread
                    // message, that is, after finish() has been requested.
                    new Handler(Looper.getMainLooper()).post(new CrystalsShopRunnable(activity, 1));
                }
            }
        }
    }

    public final void onBuy110() {
        // elapsedRealtime is monotonic, so changing the wall clock cannot defeat the one-second
        // debounce.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000)
            return;
        lastClickTime = SystemClock.elapsedRealtime();
        FaceToFaceSearchCallback activityRef = this.presenter;
        // When the presenter is null or not an Activity the tap still updates lastClickTime, but
        // nothing is logged or launched.
        if (activityRef instanceof Activity) {
            Analytics.logEvent((Activity) activityRef, AppEvent.CRYSTALS_SELECT_110, getAnalyticsArgs());
            BillingManager.getInstance().launchPurchaseFlow("credits110", this, ((Activity) this.presenter));
        }
    }

    public final void onBuy110Promo() {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000)
            return;
        lastClickTime = SystemClock.elapsedRealtime();
        FaceToFaceSearchCallback activityRef = this.presenter;
        if (activityRef instanceof Activity) {
            Analytics.logEvent((Activity) activityRef, AppEvent.CRYSTALS_SELECT_110_PROMO, getAnalyticsArgs());
            BillingManager.getInstance().launchPurchaseFlow("credits110promo", this, ((Activity) this.presenter));
        }
    }

    public final void onBuy500() {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000)
            return;
        lastClickTime = SystemClock.elapsedRealtime();
        FaceToFaceSearchCallback activityRef = this.presenter;
        if (activityRef instanceof Activity) {
            Analytics.logEvent((Activity) activityRef, AppEvent.CRYSTALS_SELECT_500, getAnalyticsArgs());
            BillingManager.getInstance().launchPurchaseFlow("credits500", this, ((Activity) this.presenter));
        }
    }

    public final void onBuy1050() {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000)
            return;
        lastClickTime = SystemClock.elapsedRealtime();
        FaceToFaceSearchCallback activityRef = this.presenter;
        if (activityRef instanceof Activity) {
            Analytics.logEvent((Activity) activityRef, AppEvent.CRYSTALS_SELECT_1050, getAnalyticsArgs());
            BillingManager.getInstance().launchPurchaseFlow("credits1050", this, ((Activity) this.presenter));
        }
    }

    public final void onBuy3100() {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000)
            return;
        lastClickTime = SystemClock.elapsedRealtime();
        FaceToFaceSearchCallback activityRef = this.presenter;
        if (activityRef instanceof Activity) {
            Analytics.logEvent((Activity) activityRef, AppEvent.CRYSTALS_SELECT_3100, getAnalyticsArgs());
            BillingManager.getInstance().launchPurchaseFlow("credits3100", this, ((Activity) this.presenter));
        }
    }

    public final void onBuy7000() {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000)
            return;
        lastClickTime = SystemClock.elapsedRealtime();
        FaceToFaceSearchCallback activityRef = this.presenter;
        if (activityRef instanceof Activity) {
            Analytics.logEvent((Activity) activityRef, AppEvent.CRYSTALS_SELECT_7000, getAnalyticsArgs());
            BillingManager.getInstance().launchPurchaseFlow("credits7000", this, ((Activity) this.presenter));
        }
    }

    /** Closes the shop, with the result its opener waits for when withResult is set. */
    public final void close(boolean withResult) {
        // Does nothing when the presenter is not a CrystalsShopActivity.
        if (presenter instanceof CrystalsShopActivity) {
            CrystalsShopActivity activity = (CrystalsShopActivity) presenter;
            if (withResult) {
                activity.finishWithResult();
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public final void onConfirmClick() {
        // Confirm closes with the result the opener waits for, while dismiss below closes without
        // one.
        close(true);
    }

    @Override
    public final void onDismissClick() {
        close(false);
    }

    @Override
    public final void onPurchaseFailed() {
        throw null;
    }

    @Override
    public final void onPurchasePending() {
        throw null;
    }
}
