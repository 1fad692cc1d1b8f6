/*
 * Forwards each subscription-screen action to a wrapped SubsActions. The plan choices and
 * onContinue are skipped when the delegate is null. clearHistory, onLose, onPrivacyPolicy,
 * onRestorePurchases and onTermsOfService call it without a check, so they need a non-null
 * delegate.
 */
package com.tellavan.dating.model.viewmodel;

public class ChooseSubscriptionViewModel implements SubsActions {

    /**
     * Set once in the constructor and never reassigned, so the null checks below give the same
     * result for the whole life of the object.
     */
    private final SubsActions subsActions;

    public ChooseSubscriptionViewModel(SubsActions subsActions) {
        this.subsActions = subsActions;
    }

    @Override
    public void clearHistory() {
        // No null check here, so a null delegate throws NullPointerException on this call.
        subsActions.clearHistory();
    }

    @Override
    public void onChoose12MonthsClick() {
        // With a null delegate, this call and the other plan choices do nothing.
        if (subsActions != null) {
            subsActions.onChoose12MonthsClick();
        }
    }

    @Override
    public void onChoose3MonthsClick() {
        if (subsActions != null) {
            subsActions.onChoose3MonthsClick();
        }
    }

    @Override
    public void onChoose6MonthsClick() {
        if (subsActions != null) {
            subsActions.onChoose6MonthsClick();
        }
    }

    @Override
    public void onChooseMonthClick() {
        if (subsActions != null) {
            subsActions.onChooseMonthClick();
        }
    }

    @Override
    public void onChooseMonthNewClick() {
        if (subsActions != null) {
            subsActions.onChooseMonthNewClick();
        }
    }

    @Override
    public void onChooseTryWeekClick() {
        if (subsActions != null) {
            subsActions.onChooseTryWeekClick();
        }
    }

    @Override
    public void onChooseWeekClick() {
        if (subsActions != null) {
            subsActions.onChooseWeekClick();
        }
    }

    @Override
    public void onContinue() {
        if (subsActions != null) {
            subsActions.onContinue();
        }
    }

    @Override
    public void onLose() {
        subsActions.onLose();
    }

    @Override
    public void onPrivacyPolicy() {
        subsActions.onPrivacyPolicy();
    }

    @Override
    public void onRestorePurchases() {
        subsActions.onRestorePurchases();
    }

    @Override
    public void onTermsOfService() {
        subsActions.onTermsOfService();
    }
}
