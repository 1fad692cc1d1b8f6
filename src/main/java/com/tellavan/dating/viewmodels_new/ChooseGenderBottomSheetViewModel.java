/*
 * Backs a gender-choice bottom sheet. setChosenGender stores the pick and forwards it to the
 * navigator, while cancel and continue each log an analytics event for the current pick and report
 * back.
 */
package com.tellavan.dating.viewmodels_new;

import android.os.SystemClock;

import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.ui.new_base.IChooseGenderDialogNavigator;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

public class ChooseGenderBottomSheetViewModel extends BaseViewModel<IChooseGenderDialogNavigator> {

    /**
     * Any value other than "M", including this initial "U", is logged with the girl events in
     * onCancel and onContinue.
     */
    private String chosenGender = "U"; // начальное значение при открытии диалога

    public void setChosenGender(String chosenGender) {
        this.chosenGender = chosenGender;

        if (navigator != null) {
            navigator.onGenderChanged(chosenGender);
        }
    }

    public void onCancel() {

        Event event = chosenGender.equals("M") ? Event.GENDER_CONFIRM_GUY_CANCEL : Event.GENDER_CONFIRM_GIRL_CANCEL;
        AnalyticsDataCollector.sendEventToAll(getContext(), event);

        if (navigator != null) navigator.onCancel();
    }

    private static final long CLICK_THRESHOLD_TIME = 800;
    private long lastClickTimeContinue = 0;

    /**
     * Taps within 800 ms of the last accepted one are dropped, so the navigator gets a single
     * continue.
     */
    public void onContinue() {

        if (SystemClock.elapsedRealtime() - lastClickTimeContinue < CLICK_THRESHOLD_TIME) return;
        lastClickTimeContinue = SystemClock.elapsedRealtime();

        Event event = chosenGender.equals("M") ? Event.GENDER_CONFIRM_GUY_ACCEPT : Event.GENDER_CONFIRM_GIRL_ACCEPT;
        AnalyticsDataCollector.sendEventToAll(getContext(), event);

        if (navigator != null) navigator.onContinue(chosenGender);
    }
}
