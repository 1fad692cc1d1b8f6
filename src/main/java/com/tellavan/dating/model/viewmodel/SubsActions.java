package com.tellavan.dating.model.viewmodel;

/**
 * The actions of a subscription (paywall) screen, bound from its layout through
 * ChooseSubscriptionViewModel and carried out by the screen. A screen without the button leaves
 * its action empty.
 */
public interface SubsActions {
    default void clearHistory() {
    }

    void onChoose12MonthsClick();

    void onChoose3MonthsClick();

    void onChoose6MonthsClick();

    void onChooseMonthClick();

    void onChooseMonthNewClick();

    void onChooseTryWeekClick();

    void onChooseWeekClick();

    void onContinue();

    default void onLose() {
    }

    void onPrivacyPolicy();

    default void onRestorePurchases() {
    }

    void onTermsOfService();
}
