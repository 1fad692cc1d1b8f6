/*
 * Adapts a banner type into texts and a layout id for a subscription banner, and forwards every
 * banner callback to a wrapped SubsBanner. The constructor stores both fields and then pushes the
 * type's layout through loadImage, so the delegate gets its layout when the banner is created.
 */
package com.tellavan.dating.model.viewmodel;

import android.content.Context;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import unnamed.BannerType;

public class BannerViewModel implements SubsBanner {

    private final BannerType bannerType;
    private final SubsBanner subsBanner;

    public BannerViewModel(BannerType type, SubsBanner subsBanner) {
        this.bannerType = type;
        this.subsBanner = subsBanner;

        // Must run after both fields are assigned, because loadImage reads the type and calls the
        // delegate.
        loadImage(0);
    }

    public BannerType getBannerType() {
        return bannerType;
    }



    /**
     * Looks the text up through the application context, so BaseApplication.instance must already
     * be set. A null type, or any constant other than the three handled, gives an empty string.
     */
    public String getSubsText() {
        Context appContext = BaseApplication.instance.getApplicationContext();
        String result = "";

        if (bannerType == null) {
            return result;
        }

        switch (bannerType) {
            case BANNER_DISTANCE:
                result = appContext.getString(R.string.subs_banner_distance_text);
                break;
            case BANNER_SHOW:
                result = appContext.getString(R.string.subs_banner_show_text);
                break;
            case BANNER_SEND:
                result = appContext.getString(R.string.subs_banner_send_text);
                break;
        }

        return result;
    }

    /**
     * Same lookup as getSubsText but for the title strings, with the same empty result for a null
     * or unhandled type.
     */
    public String getSubsTitle() {
        Context appContext = BaseApplication.instance.getApplicationContext();
        String result = "";

        if (bannerType == null) {
            return result;
        }

        switch (bannerType) {
            case BANNER_DISTANCE:
                result = appContext.getString(R.string.subs_banner_distance_title);
                break;
            case BANNER_SHOW:
                result = appContext.getString(R.string.subs_banner_show_title);
                break;
            case BANNER_SEND:
                result = appContext.getString(R.string.subs_banner_send_title);
                break;
        }

        return result;
    }

    @Override
    public void loadImage(int resId) {
        if (bannerType != null) {
            switch (bannerType) {
                case BANNER_DISTANCE:
                    resId = R.layout.view_banner_distance;
                    break;
                case BANNER_SHOW:
                    resId = R.layout.view_banner_show;
                    break;
                case BANNER_SEND:
                    resId = R.layout.view_banner_send;
                    break;
            }
        }

        subsBanner.loadImage(resId);
    }

    @Override
    public void updateTimerText(String timerText) {
        subsBanner.updateTimerText(timerText);
    }

    @Override
    public void onClose() {
        subsBanner.onClose();
    }

    @Override
    public void onUpgradeClick() {
        subsBanner.onUpgradeClick();
    }
}
