/*
 * View model for the video-permissions screen. It exposes bindable incoming and expired flags and
 * the contact, and forwards cancel and switch-toggle events to the navigator. Each setter stores
 * its value and then raises a property-change notification so bound views refresh. A switch bound
 * to onCheckedChanged opens the settings only when it is turned on.
 */
package com.tellavan.dating.viewmodels_new;

import android.widget.CompoundButton;

import androidx.databinding.Bindable;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.new_base.IVideoPermissionsNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

public class VideoPermissionsViewModel extends BaseViewModel<IVideoPermissionsNavigator> implements CompoundButton.OnCheckedChangeListener {

    private boolean isIncoming;
    private boolean isFromExpired;

    @Bindable
    public boolean isFromExpired() {
        return isFromExpired;
    }

    /**
     * Stores the flag and then notifies data binding so views bound to isFromExpired re-read it.
     */
    public void setFromExpired(boolean fromExpired) {
        isFromExpired = fromExpired;
        notifyPropertyChanged(83);
    }

    @Bindable
    public boolean isIncoming() {
        return isIncoming;
    }

    public void setIncoming(boolean incoming) {
        isIncoming = incoming;
        notifyPropertyChanged(107);
    }

    private Contact contact;

    @Bindable
    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
        notifyPropertyChanged(36);
    }

    public void onCancel(){
        if (navigator != null)
            navigator.onCancel();
    }

    /**
     * Turning the switch off, or getting a toggle with no navigator attached, does nothing. Only
     * an off-to-on change reaches openSettings.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LogUtil.e("videoPermTag", "onCheckedChanged with for " + buttonView + ", isChecked " + isChecked);
        if (!isChecked || navigator == null)
            return;

        LogUtil.e("videoPermTag", " for " + buttonView + ", isChecked " + isChecked + " -> openSettings called");
        navigator.openSettings();
    }

}
