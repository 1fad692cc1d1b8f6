package com.tellavan.dating.ui.activity.verification;

import android.os.Bundle;

import com.tellavan.dating.ui.activity.BaseActivity;

import unnamed.LibraryBuilder;

/**
 * The verification screens that take or pick a photo: each supplies its photo helper, which is
 * made when the screen is created.
 */
public abstract class VerificationBaseActivity extends BaseActivity {

    public LibraryBuilder photoHelper;

    public abstract LibraryBuilder createBuilder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoHelper = createBuilder();
        // A camera result that arrives after recreation still finds its file.
        photoHelper.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoHelper != null) {
            outState.putString("filename", photoHelper.loader.currentPath);
        }
    }
}
