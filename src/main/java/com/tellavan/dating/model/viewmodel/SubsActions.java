package com.tellavan.dating.model.viewmodel;

/**
 * The actions of a subscription (paywall) screen, bound from its layout through
 * ChooseSubscriptionViewModel and carried out by the screen.
 */
public interface SubsActions {
    void clearHistory();

    void onChoose12MonthsClick();

    void onChoose3MonthsClick();

    void onChoose6MonthsClick();

    void onChooseMonthClick();

    void onChooseMonthNewClick();

    void onChooseTryWeekClick();

    void onChooseWeekClick();

    void onContinue();

    void onLose();

    void onPrivacyPolicy();

    void onRestorePurchases();

    void onTermsOfService();
}
