/*
 * Seven no-argument click handlers, one for each action a profile screen offers.
 */
package com.tellavan.dating.ui.fragment.profile;

public interface ClickAction {

    void onSettings();

    void onAccountClick();

    void onRulesClick();

    void showBuyScreen();

    void onFeedBackClick();

    void onClickHeight();

    void onSubscriptionCLick();
}
