/*
 * Backs a video-call error screen: it holds the contact for the call plus a short and a full error
 * text for binding, forwards recall and cancel taps to the navigator, and copies the full error to
 * the clipboard. Both texts read "Unknown error" until their setters are called.
 */
package com.tellavan.dating.viewmodels_new;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.databinding.Bindable;

import com.tellavan.dating.BR;
import com.tellavan.dating.R;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.new_base.IVideoCallErrorNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

public class VideoCallErrorViewModel extends BaseViewModel<IVideoCallErrorNavigator> {

    private Contact contactForCall;
    private String readableError = "Unknown error";
    private String fullErrorData = "Unknown error";
    private boolean isCopyDataVisible = false;

    @Bindable
    public Contact getContactForCall() {
        return contactForCall;
    }

    public void setContactForCall(Contact contactForCall) {
        this.contactForCall = contactForCall;
        notifyPropertyChanged(BR.contactForCall);
        // refreshes the bindable that depends on the contact
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getReadableError() {
        return readableError;
    }

    public void setReadableError(String readableError) {
        this.readableError = readableError;
        notifyPropertyChanged(BR.readableError);

        LogUtil.d("videoCallErrorTag", "set readable error - " + readableError);
    }

    @Bindable
    public String getFullErrorData() {
        return fullErrorData;
    }

    public void setFullErrorData(String fullErrorData) {
        this.fullErrorData = fullErrorData;
        notifyPropertyChanged(BR.fullErrorData);

        LogUtil.d("videoCallErrorTag", "set full error - " + fullErrorData);
    }

    @Bindable
    public boolean isCopyDataVisible() {
        return isCopyDataVisible;
    }

    public void setCopyDataVisible(boolean copyDataVisible) {
        isCopyDataVisible = copyDataVisible;
        notifyPropertyChanged(BR.copyDataVisible);
    }

    public void loadData() {

    }

    public void onRecall() {
        if (navigator != null) navigator.onRecall();

    }

    public void onCancel() {
        if (navigator != null) navigator.onCancel();
    }
    public void onErrorCopy() {
        // The short error becomes the clip's label and the full data its text. With no clipboard
        // service nothing is copied and no toast is shown. If setPrimaryClip throws, the error is
        // only logged, so the toast appears only after a successful copy.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(readableError, fullErrorData);

        if (clipboard != null) {
            try {
                clipboard.setPrimaryClip(clip);
                MessageHelper.toastLong(R.string.clipboard_copied);
            } catch (Exception e) {
                LogUtil.e("videoCallErrorTag",  "clipboard.setPrimaryClip(clip) error: " + e);
            }
        }
    }
}
