package com.tellavan.dating.model.viewmodel;

/**
 * The subscription banner screen: the layout it shows, its timer text and its two buttons.
 */
public interface SubsBanner {

    void loadImage(int layoutId);

    void updateTimerText(String timerText);

    void onClose();

    void onUpgradeClick();
}
