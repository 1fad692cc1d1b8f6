/*
 * Activity navigator for the crystals gift screen: closing, starting a video call with a contact,
 * and supplying an image view.
 */
package com.tellavan.dating.ui.new_base;

import android.widget.ImageView;

import com.tellavan.dating.model.Contact;

public interface ICrystalsGiftNavigator extends IActivityNavigator {

    void onClose();

    void startVideoCall(Contact contact);

    ImageView getImageViewForCache();

}
