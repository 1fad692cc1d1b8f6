/*
 * Backs the notice shown before a video date: it records where the user came from and which
 * contact is to be called. On start or close it asks the navigator for the close animation, with a
 * flag saying whether the call should go ahead.
 */
package com.tellavan.dating.viewmodels_new;

import androidx.databinding.Bindable;

import com.tellavan.dating.BR;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.new_base.IVideoDateNoticeNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

public class VideoDateNoticeViewModel extends BaseViewModel<IVideoDateNoticeNavigator> {

    private Contact contactForCall;
    private boolean isFromRoulette;
    private boolean isFromGiftScreen;
    private boolean isFromFaceToFace;

    /**
     * Unlike fromFaceToFace, the gift-screen and roulette flags are plain fields with no binding
     * notification.
     */
    public boolean isFromGiftScreen() {
        return isFromGiftScreen;
    }

    public void setFromGiftScreen(boolean fromGiftScreen) {
        isFromGiftScreen = fromGiftScreen;
    }

    public boolean isFromRoulette() {
        return isFromRoulette;
    }

    public void setFromRoulette(boolean fromRoulette) {
        isFromRoulette = fromRoulette;
    }

    @Bindable
    public boolean isFromFaceToFace() {
        return isFromFaceToFace;
    }

    public void setFromFaceToFace(boolean fromFaceToFace) {
        isFromFaceToFace = fromFaceToFace;
        notifyPropertyChanged(BR.fromFaceToFace);
    }

    @Bindable
    public Contact getContactForCall() {
        return contactForCall;
    }

    public void setContactForCall(Contact contactForCall) {
        this.contactForCall = contactForCall;
        notifyPropertyChanged(BR.contactForCall);
    }

    /**
     * Marks the notice as shown in DataKeeper before any check, so it is recorded even when the
     * call cannot go ahead. The close animation with true starts only when there is a contact or
     * the user came from roulette or face to face; the gift-screen flag plays no part.
     */
    public void onStartVideoCall() {
        DataKeeper.getInstance().setVideoNoticeShown(true);

        if (contactForCall != null || isFromRoulette() || isFromFaceToFace()) {
            LogUtil.d("dateNoticeTag", "onStartVideoCall -> " + contactForCall);
            if (navigator != null) navigator.startCloseAnimation(true);
        }
    }

    public void onClose() {
        if (navigator != null) navigator.startCloseAnimation(false);
    }

}
