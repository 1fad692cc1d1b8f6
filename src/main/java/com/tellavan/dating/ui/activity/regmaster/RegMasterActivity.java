/*
 * Base for registration-wizard screens, which launch each other with request code 1. Each screen
 * starts with a CANCELED result. When a child finishes with any other result, the parent sets OK
 * and finishes too, so completing the wizard unwinds the whole chain. goToNextPage asks RegPage
 * for the following page, stores its step number, then launches it; MainActivity is started as a
 * fresh, cleared task instead.
 */
package com.tellavan.dating.ui.activity.regmaster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.OnBackPressedCallback;

import com.tellavan.dating.ui.activity.BaseActivity;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.PhotoChooseAndUploadActivity;
import com.tellavan.dating.util.LogUtil;

/**
 * Base activity for reg master process.
 */
public abstract class RegMasterActivity extends PhotoChooseAndUploadActivity {

    protected static final long SHOW_SPINNER_DELAY = 1500L;
    public static final String REG_MASTER_TAG = "regMasterTag";

    protected Handler handler;
    public boolean isLoading;

    /**
     * Counts taps since the last reset; isValidTap is true only at zero, so repeated taps are
     * ignored until resetTapCounter or onResume clears the count.
     */
    private int tapCounter;

    /**
     * Is valid tap.
     *
     * @return the boolean
     */
    protected boolean isValidTap() {
        return tapCounter == 0;
    }

    /**
     * Performs tap counter increment.
     */
    protected void incTapCounter() {
        tapCounter++;
    }

    /**
     * Reset tap counter.
     */
    protected void resetTapCounter() {
        tapCounter = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen enables taps again.
        tapCounter = 0;
    }

    protected boolean isCancelVideoCallNeeded() {
        return true;
    }

    private static void startTrial(Activity activity) {
        Intent intent = new Intent(activity, null);
        activity.startActivityForResult(intent, 1);
    }

    protected static void startChildForRes(Activity activityFrom, Class aClass) {
        if (aClass == null) {
            LogUtil.e(REG_MASTER_TAG, "No such activity: aClass==null, activityFrom = " + activityFrom);
            return;
        }

        Intent intent = new Intent(activityFrom, aClass);
        // MainActivity replaces the whole task and returns no result; every other page uses
        // request code 1, which feeds the chain in onActivityResult.
        if (aClass.equals(MainActivity.class)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activityFrom.startActivity(intent);
        } else {
            activityFrom.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handler = new Handler();

        // Default result, so backing out of a page does not finish its parent.
        setResult(Activity.RESULT_CANCELED);

        // Back presses go to handleBackPress instead of the default behaviour.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPress();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // Any non-CANCELED result from the child marks this screen OK and closes it, passing
            // the result up the chain.
            if (resultCode != Activity.RESULT_CANCELED) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Go to next page.
     *
     * @param activity current activity
     */
    public void goToNextPage(BaseActivity activity) {
        RegPage nextPage = RegPage.getNextPageForActivity(activity);
        // The step is saved before the launch, so RegPage.getNextPage can resume at this page
        // later.
        nextPage.saveCurrentStep();
        startChildForRes(activity, nextPage.getActClass());
    }
}
