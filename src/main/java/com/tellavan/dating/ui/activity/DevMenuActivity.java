/*
 * Supplies its layout, a presenter id and a DialogHost delegate to the base activity. onCreate
 * locks the screen to portrait on every version except Android 8.0 and turns on a translucent
 * status bar.
 */
package com.tellavan.dating.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.tellavan.dating.R;

import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.DialogHost;
import androidx.lifecycle.ViewModelProvider;

public class DevMenuActivity extends BaseActivity
{
    @Override
    public final int getLayoutId() {
        return R.layout.activity_dev_menu;
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setTranslucentStatus(true);
    }

    @Override
    public final int getPresenterId() {
        return 69;
    }

    @Override
    public final ObservableViewModel createDelegate()
    {
        // An activity-scoped view model whose context and presenter both point back at this screen
        // before it is returned.
        final DialogHost fragment = new ViewModelProvider(this).get(DialogHost.class);
        fragment.context = this;
        fragment.presenter = this;
        return fragment;
    }
}
