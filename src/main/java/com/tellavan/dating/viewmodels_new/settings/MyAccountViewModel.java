/*
 * Backs the account settings screen. A switch reveals or hides login credentials fetched from the
 * server, and two buttons pass their clicks on to the navigator. Turning the switch on requests
 * the login secret. A successful reply fills the bound name and password and marks the password
 * visible, while a failed reply or turning the switch off hides it. Both buttons share one click
 * timestamp.
 */
package com.tellavan.dating.viewmodels_new.settings;

import android.os.SystemClock;
import android.widget.CompoundButton;

import androidx.databinding.Bindable;

import com.tellavan.dating.R;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.server.UserLoginSecret;
import com.tellavan.dating.ui.new_base.IMyAccountNavigator;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

public class MyAccountViewModel extends BaseViewModel<IMyAccountNavigator> implements IBackViewModel, CompoundButton.OnCheckedChangeListener {

    /**
     * Minimum gap in milliseconds between accepted clicks, enforced through the lastClickTime
     * field shared by both click handlers.
     */
    private static final long CLICK_THRESHOLD_TIME = 1000L;
    private long lastClickTime = 0L;

    private boolean isPasswordVisible = false;
    private String name = "";
    private String password = "";

    @Bindable
    public boolean isPasswordVisible() {
        return isPasswordVisible;
    }

    public void setPasswordVisible(boolean isPasswordVisible) {
        this.isPasswordVisible = isPasswordVisible;
        notifyPropertyChanged(201);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(173);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(200);
    }

    @Override
    public void onBack() {
        if (navigator != null) {
            navigator.onClose();
        }
    }

    @Override
    public String getTitle() {
        return BaseApplication.getInstance().getString(R.string.my_account);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the on state calls the server; turning the switch off just hides the password
        // without clearing the name or password values.
        if (isChecked) {
            WebApi.getInstance().getLoginSecret(new WebCallback<BaseResponse<UserLoginSecret>>() {
                @Override
                public void success(BaseResponse<UserLoginSecret> data) {
                    if (data.isSuccess()) {
                        updateData(data.getData());
                    } else {
                        updateData(null);
                        // Unchecking here fires onCheckedChanged again with false, which calls
                        // updateData(null) a second time, so the switch ends off with the password
                        // hidden.
                        buttonView.setChecked(false);
                    }
                }
            });
        } else {
            updateData(null);
        }
    }

    /**
     * A null argument only clears the visibility flag and leaves the last name and password in the
     * bound fields; a non-null one sets all three bound properties.
     */
    public void updateData(UserLoginSecret userLoginSecret) {
        if (userLoginSecret != null) {
            setName(userLoginSecret.getUserID());
            setPassword(userLoginSecret.getSecret());
            setPasswordVisible(true);
        } else {
            setPasswordVisible(false);
        }
    }

    public void onGetIdClick() {
        // Debounce: with the last accepted click at 5000 ms since boot, a click at 5600 ms (a gap
        // of 600) is dropped and one at 6100 ms is taken. Because both buttons share the
        // timestamp, copying the ID also blocks a delete click for one second.
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        if (navigator != null) {
            navigator.copyTokenToClipboard();
        }
    }

    public void onDeleteAccountClick() {
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        if (navigator != null) {
            navigator.onDeleteAccountClick();
        }
    }
}
