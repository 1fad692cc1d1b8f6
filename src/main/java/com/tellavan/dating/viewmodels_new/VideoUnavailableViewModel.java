/*
 * View model for the screen shown when a video call can't be made. It holds the contact being
 * called, builds the screen's title from that contact's name, and passes the send-message and
 * cancel taps to the navigator when one is attached.
 */
package com.tellavan.dating.viewmodels_new;

import android.content.Context;

import androidx.databinding.Bindable;

import com.tellavan.dating.R;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.new_base.IVideoUnavailableNavigator;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

public class VideoUnavailableViewModel extends BaseViewModel<IVideoUnavailableNavigator> {

    private Contact contactForCall;

    @Bindable
    public Contact getContactForCall() {
        return contactForCall;
    }

    /**
     * getContactName is computed from this field and has no setter of its own, so this setter
     * raises two property-change notifications after storing the contact.
     */
    public void setContactForCall(Contact contactForCall) {
        this.contactForCall = contactForCall;
        notifyPropertyChanged(37);
        notifyPropertyChanged(40);
    }

    public void onSendMessage(){
        if (navigator != null)
            navigator.onSendMessage();
    }

    public void onCancel(){
        if (navigator != null)
            navigator.onCancel();
    }

    /**
     * With no context it returns "". With no contact it fills the title template with "", so the
     * screen still gets a title.
     */
    @Bindable
    public String getContactName() {
        Context context = this.context;
        if (context == null)
            return "";

        String name = contactForCall != null ? contactForCall.getName() : "";
        return String.format(context.getString(R.string.video_unavailable_title), name);
    }

}
