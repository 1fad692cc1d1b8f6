package unnamed;

import android.os.Bundle;

/**
 * The screen a purchase is made from (a paywall or the crystal shop), as the billing engine sees
 * it. The engine calls the first names; the screens implement the same steps under their own names,
 * to which each default passes on.
 */
public interface PurchaseCallback {

    /** Which paywall the purchase comes from; picks the secondary analytics event. */
    default int getSlot() {
        return getPaywallType();
    }

    default int getPaywallType() {
        return getPaymentMode();
    }

    default int getPaymentMode() {
        return getViewType();
    }

    default int getViewType() {
        return 0;
    }

    /** Analytics parameters of the screen, or null. */
    default Bundle getPurchaseBundle() {
        return getAnalyticsArgs();
    }

    default Bundle getAnalyticsArgs() {
        return null;
    }

    /** The plan being bought; null counts as the trial. */
    default PremiumTier getPremiumTier() {
        return getSelectedPlan();
    }

    default PremiumTier getSelectedPlan() {
        return null;
    }

    /** The store flow was launched: progress shows until the purchase is answered. */
    default void onPurchaseLaunched() {
        onTryWeekAccepted();
    }

    default void onTryWeekAccepted() {
    }

    /** The purchase ended without success, or product details arrived: progress hides. */
    default void onCallbackAfter() {
        onDialogDismiss();
    }

    default void onDialogDismiss() {
    }

    /** A pending purchase has completed (or a new flow starts): stop waiting for it. */
    default void onPurchaseStateChanged() {
        stopCountDown();
    }

    default void stopCountDown() {
    }

    /** The purchase is pending in the store: wait for it. */
    default void onPurchaseSecondary() {
        startCountDown();
    }

    default void startCountDown() {
    }

    /** An owned purchase is about to be confirmed with the server. */
    default void onFailure() {
        onPurchaseStateChanged();
    }

    /** The server approved a subscription. */
    default void onAccepted() {
    }

    /** The purchase is approved and the user reloaded: the screen closes. */
    default void notifyPurchase() {
        finishAndRefresh();
    }

    default void finishAndRefresh() {
        finish();
    }

    default void finish() {
    }

    default void onConfirmClick() {
    }

    default void onDismissClick() {
    }

    default void onPurchaseFailed() {
    }

    default void onPurchasePending() {
    }
}
