/*
 * Activity navigator for the roulette search screen: starting a video call with a user, closing,
 * ripple animations, and the no-crystals dialog.
 */
package com.tellavan.dating.ui.new_base;

import com.tellavan.dating.model.User;

public interface IChatRouletteSearchingNavigator extends IActivityNavigator {

    void startVideoCall(User user);

    void onClose();

    void startRippleAnimations();

    void stopRippleAnimations();

    void openNoCrystalsDialog();
}
