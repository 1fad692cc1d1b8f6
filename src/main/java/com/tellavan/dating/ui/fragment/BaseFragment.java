/*
 * Base for the app's fragments: it tracks attachment in a flag, builds an ActivityFragmentManager
 * from the host context once the view exists, and offers activity launchers plus back and finish
 * helpers. The gallery and profile launchers read that manager, so they work only after
 * onViewCreated has run. Both share its lastClickTime, so a tap on either one blocks the other for
 * a second. The three subscription screens open only when the Play services check passes.
 */
package com.tellavan.dating.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.ui.activity.ViewsActivity;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.activity.billing.TryVipNewSlidesActivity;
import com.tellavan.dating.ui.activity.billing.TryVipSlidesActivity;

import java.util.Objects;

import unnamed.BillingManager;
import com.tellavan.dating.ui.ActivityFragmentManager;
import androidx.fragment.app.Fragment;
import unnamed.AppMessageLogger;

public abstract class BaseFragment extends Fragment {

    public ActivityFragmentManager navigationHelper;

    public Context hostContext;
    /**
     * True from onAttach until onDetach, and false before the first attach.
     */
    public boolean attached = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        attached = true;
        Objects.toString(hostContext);
        Objects.toString(context);
        toString();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The context is taken here rather than in onAttach, so hostContext and navigationHelper
        // stay null until the view is created; subclasses overriding this method must call super.
        hostContext = getContext();
        navigationHelper = new ActivityFragmentManager(hostContext);

        Objects.toString(hostContext);
        toString();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attached = false;
        Objects.toString(hostContext);
        toString();
    }

    /**
     * Goes through the activity's OnBackPressedDispatcher so registered back callbacks run before
     * default handling; does nothing once detached.
     */
    public void dispatchBackPressed() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * When the Play services check fails, only the three subscription screens are reported instead
     * of opened; any other class is launched regardless. startActivityForResult on the fragment
     * routes the result back to this fragment under requestCode.
     */
    public final void openVipGatedActivity(AppCompatActivity activity, Class clazz, int requestCode) {
        if (!BillingManager.checkPlayServices()) {
            if (clazz.equals(TryVipSlidesActivity.class) || clazz.equals(TryVipNewSlidesActivity.class) || clazz.equals(ChooseVipNewActivity.class)) {
                AppMessageLogger.reportBillingUnavailable();
                return;
            }
        }

        Intent intent = new Intent(activity, clazz);
        intent.putExtra("can_close_subscription_screen", true);
        startActivityForResult(intent, requestCode);
    }

    public final void openMeetingGallery(Meeting meeting, int position) {
        ActivityFragmentManager launcher = navigationHelper;
        Context context = launcher.baseContext;
        // ignore repeated taps within a second
        if (SystemClock.elapsedRealtime() - launcher.lastClickTime < 1000L) {
            return;
        }
        // Only accepted taps move the stamp: with a last tap at 5000 ms, a tap at 5600 (600 ms
        // gap) is dropped and leaves the stamp alone, while one at 6100 (1100 ms) opens the screen
        // and becomes the new stamp.
        launcher.lastClickTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(context, ViewsActivity.class);
        intent.putExtra("currentMeeting", meeting);
        intent.putExtra("galleryLook", true);
        intent.putExtra("POSITION", position);
        // Started from the manager's context rather than through the fragment, so no result comes
        // back here.
        context.startActivity(intent);
    }

    public final void openUserProfile(String userId, boolean isMale) {
        ActivityFragmentManager launcher = navigationHelper;
        Context context = launcher.baseContext;
        // ignore repeated taps within a second
        if (SystemClock.elapsedRealtime() - launcher.lastClickTime < 1000L) {
            return;
        }
        launcher.lastClickTime = SystemClock.elapsedRealtime();
        // Same ViewsActivity as the gallery, but selected by user id and gender extras instead of
        // a meeting and a position.
        Intent intent = new Intent(context, ViewsActivity.class);
        intent.putExtra("currentUserId", userId);
        intent.putExtra("currentUserIsMale", isMale);
        context.startActivity(intent);
    }

    /**
     * Finishes the whole host activity, not just this fragment; nothing happens when detached.
     */
    public final void closeActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Registers a result launcher for this fragment; the callback receives the contract's parsed
     * result. Like registerForActivityResult, it must be called before the fragment is created.
     */
    public final androidx.activity.result.ActivityResultLauncher registerForResult(androidx.activity.result.ActivityResultCallback callback, androidx.activity.result.contract.ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }
}
