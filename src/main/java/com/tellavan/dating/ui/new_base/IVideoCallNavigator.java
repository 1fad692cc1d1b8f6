/*
 * Callbacks through which the video call screen is driven across the call's life. They cover
 * dialing and answering with ringtones, the stub and timer animations, joining the channel, the
 * shop, gifts and report screens, and ending by reject, busy or finish. Ringtones and the timer
 * animation each have separate start and stop calls. The implementer therefore owns stopping what
 * it started.
 */
package com.tellavan.dating.ui.new_base;

import com.tellavan.dating.model.Contact;

/**
 * Интерфейс для видеозвонка
 */

public interface IVideoCallNavigator extends IActivityNavigator {

    void onCallUnallowed(Contact partner);

    /**
     * The flag separates opening the shop during a call from other cases; the shop opened on
     * finish has its own method below.
     */
    void openCrystalsShop(boolean isCall);

    void openCrystalsShopOnFinish();

    void openGiftsShop();

    void startStubConnectAnimation();

    void startNoPartnerStubConnectAnimation();

    void onBusyFinish();

    void setOkResult();

    void clearContainers();

    void startTimerProgressAnimation();

    void stopTimerProgressAnimation();

    void initializeAndJoinChannel();

    void onAnswer();

    void onReport(Contact contact);

    void stopRingtonePlaying();

    void openFinishDialog();

    void blurOnReject();

    void onReject();

    void startRingtoneOutcomingPlaying();

    void startRingtoneIncomingPlaying();

    void showFavsSnackbar(boolean isAdd);

    void onBack();

    void onChatEnabled(boolean isEnabled);

}
