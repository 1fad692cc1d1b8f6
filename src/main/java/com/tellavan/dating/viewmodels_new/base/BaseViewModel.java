package com.tellavan.dating.viewmodels_new.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellavan.dating.BR;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.new_base.INavigator;
import com.tellavan.dating.util.MessageHelper;

import io.reactivex.disposables.Disposable;

/**
 * View model of the new_base screens: an observable view model (com.tellavan.dating.viewmodel.BaseViewModel)
 * with the screen's context and navigator, the lifecycle calls new_base.BaseActivity forwards,
 * a loading flag and the one running request in {@code disposable}, disposed on destroy.
 */
public abstract class BaseViewModel<N extends INavigator> extends com.tellavan.dating.viewmodel.BaseViewModel {

    public Context context;
    public N navigator;
    public Disposable disposable;

    protected boolean loading;
    protected int statusBarHeight;

    public void setData(Context context, N navigator) {
        this.context = context;
        this.navigator = navigator;
    }

    public Context getContext() {
        return context != null ? context : BaseApplication.instance.getApplicationContext();
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // 142: the id the generated bindings compare the loading property with
        notifyPropertyChanged(142);
    }

    public void showProgress() {
        if (navigator != null) navigator.showProgress();
    }

    public void hideProgress() {
        if (navigator != null) navigator.hideProgress();
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void onError(String message) {
        hideProgress();
        if (message != null) MessageHelper.toastLong(message);
    }

    public void onError(Throwable throwable) {
        onError(throwable != null ? throwable.getMessage() : null);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        navigator = null;
        context = null;
    }
}
