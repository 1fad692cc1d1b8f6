/*
 * Login form model that reuses the inherited name as the login and adds a password. It uses the
 * app name as the title and forwards back presses to an optional listener.
 */
package com.tellavan.dating.model.viewmodel;
import com.tellavan.dating.viewmodels_new.base.IBackLegacyViewModel;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import unnamed.BindableValue;
import unnamed.OnBackListener;

public class NameLoginViewModel extends NameViewModel implements OnBackListener, IBackLegacyViewModel {

    public interface IBackActionListener {
        void onBack();
    }

    private final IBackActionListener backActionListener;

    protected BindableValue password = new BindableValue();

    public NameLoginViewModel(IBackActionListener backActionListener) {
        super();
        this.backActionListener = backActionListener;
    }

    public String getLoginValue() {
        return getNameValue();
    }

    /**
     * Works like getNameValue: null becomes an empty string and whitespace is trimmed, so "
     * secret " returns "secret".
     */
    public String getPassValue() {
        String value = (String) password.value;

        if (value == null) {
            return "";
        } else {
            return value.trim();
        }
    }

    public BindableValue getPassword() {
        return password;
    }

    @Override
    public String getTitle() {
        // Needs BaseApplication.instance to be set before the title is read.
        return BaseApplication.instance.getApplicationContext().getString(R.string.app_name);
    }

    @Override
    public void onBack() {
        // With a null listener, back does nothing.
        if (backActionListener != null) {
            backActionListener.onBack();
        }
    }
}
