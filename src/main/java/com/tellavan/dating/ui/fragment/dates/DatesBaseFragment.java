/*
 * Gives date screens shared card behavior; subclasses supply the shown Contact and receive match
 * state. The like and pass methods colour and label one overlay on the card and animate both, with
 * the swipe listener getting the caller's Runnable. openChat and startVideoCall take the
 * subclass's Contact to other screens. startVideoCall falls back to a permission request through
 * actionLauncher, which is registered in onViewCreated and cleared in onDestroyView.
 * BaseApplication.stateFlagF is true only between onResume and onPause.
 */
package com.tellavan.dating.ui.fragment.dates;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;
import com.tellavan.dating.ui.fragment.BaseFragment;

import unnamed.AppCache;
import unnamed.CreditsConfig;
import unnamed.FadeInListener;
import unnamed.FadeOutListener;
import unnamed.SwipeAnimationListener;
import unnamed.ViewPressRunnable;
import unnamed.WrappedCallback;
import androidx.activity.result.ActivityResultLauncher;

public abstract class DatesBaseFragment extends BaseFragment {

    /**
     * Launches a multiple-permissions request. It is null before onViewCreated and after
     * onDestroyView, and startVideoCall returns quietly in those states.
     */
    public ActivityResultLauncher actionLauncher;

    public boolean isActive = false;

    public abstract void setMatchState(boolean isMatch);

    public abstract Contact getContact();

    public Handler handler;

    /**
     * Focuses and presses the card at once. ViewPressRunnable is posted to the main looper 100 ms
     * later with 0, whatever thread called this.
     */
    public static void focusView(View card) {
        card.setFocusableInTouchMode(true);
        card.requestFocus();
        card.setPressed(true);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ViewPressRunnable(card, 0), 100L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (actionLauncher != null)
            actionLauncher = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared here and set again in onResume, so the flag is true only while this fragment is
        // resumed.
        BaseApplication.stateFlagF = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseApplication.stateFlagF = true;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        // 15 and this fragment go to the wrapper; the permission grant map reaches it through
        // onPermissionsResult.
        final WrappedCallback callback = new WrappedCallback(
                15,
                this
        );
        // Registered again on every view creation, replacing the launcher from the previous view.
        actionLauncher = registerForActivityResult(contract, callback::onPermissionsResult);
    }

    /**
     * Does nothing when isAdded() is false or view is null. isLocked selects the quick animation
     * variants. Fill-after is off, so the view does not keep the animation's final state once it
     * ends.
     */
    public final void showLikeSwipe(View view, Runnable run, boolean isLocked) {
        if (!isAdded() || view == null) {
            return;
        }
        // Like and pass share this overlay, so each call sets its colour and which of the two
        // labels is shown.
        LinearLayout like = view.findViewById(R.id.llSwipeBackground);
        like.setVisibility(View.VISIBLE);
        like.setAlpha(1f);
        like.setBackgroundColor(
                ContextCompat.getColor(hostContext, R.color.userLiked)
        );
        view.findViewById(R.id.textLiked).setVisibility(View.VISIBLE);
        view.findViewById(R.id.textPassed).setVisibility(View.INVISIBLE);

        final Animation anim = AnimationUtils.loadAnimation(hostContext,
                isLocked ? R.anim.swipe_like_quick : R.anim.swipe_like);

        anim.setFillAfter(false);
        // run is not called here but handed to the swipe listener with flag 1, so its timing
        // depends on the animation ending.
        anim.setAnimationListener(
                new SwipeAnimationListener(this, view, anim, run, 1));
        view.startAnimation(anim);

        // The overlay fades in while the card animates, using the quick fade when isLocked is
        // true.
        final Animation fadeInQuick = AnimationUtils.loadAnimation(hostContext, isLocked ? R.anim.fade_in_quick : R.anim.fade_in);

        fadeInQuick.setFillAfter(false);
        fadeInQuick.setAnimationListener(
                new FadeInListener(like, fadeInQuick, 1));
        like.startAnimation(fadeInQuick);
    }

    /**
     * Mirrors showLikeSwipe with the passed colour and label, flag 0 for both listeners, and the
     * pass animations. It has the same early return when the fragment is not added or view is
     * null.
     */
    public final void showPassSwipe(View view, Runnable run, boolean isLocked) {
        if (!isAdded() || view == null) {
            return;
        }
        LinearLayout pass = view.findViewById(R.id.llSwipeBackground);
        pass.setVisibility(View.VISIBLE);
        pass.setAlpha(1f);
        pass.setBackgroundColor(
                ContextCompat.getColor(hostContext, R.color.userPassed)
        );
        view.findViewById(R.id.textLiked).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.textPassed).setVisibility(View.VISIBLE);

        final Animation anim = AnimationUtils.loadAnimation(hostContext,
                isLocked ? R.anim.swipe_pass_quick : R.anim.swipe_pass);

        anim.setFillAfter(false);
        anim.setAnimationListener(
                new SwipeAnimationListener(this, view, anim, run, 0));
        view.startAnimation(anim);

        final Animation fadeInQuick = AnimationUtils.loadAnimation(hostContext, isLocked ? R.anim.fade_in_quick : R.anim.fade_in);

        fadeInQuick.setFillAfter(false);
        fadeInQuick.setAnimationListener(
                new FadeInListener(pass, fadeInQuick, 0));
        pass.startAnimation(fadeInQuick);
    }

    /**
     * Plays the card's return animation while the liked overlay fades in and out. Fill-after is
     * left at its default, there are no quick variants, and no callback is taken.
     */
    public final void returnLikeSwipe(final View view) {
        if (!isAdded() || view == null) {
            return;
        }
        LinearLayout like = view.findViewById(R.id.llSwipeBackground);
        like.setVisibility(View.VISIBLE);
        like.setAlpha(1f);
        like.setBackgroundColor(
                ContextCompat.getColor(hostContext, R.color.userLiked)
        );
        view.findViewById(R.id.textLiked).setVisibility(View.VISIBLE);
        view.findViewById(R.id.textPassed).setVisibility(View.INVISIBLE);

        final Animation anim = AnimationUtils.loadAnimation(hostContext, R.anim.swipe_return_like);

        view.startAnimation(anim);

        final Animation fadeInAndOut = AnimationUtils.loadAnimation(hostContext, R.anim.fade_in_and_out);

        fadeInAndOut.setAnimationListener(
                new FadeOutListener(like, 0));
        like.startAnimation(fadeInAndOut);
    }

    /**
     * Same as returnLikeSwipe with the passed colour and label, and flag 1 for the fade-out
     * listener.
     */
    public final void returnPassSwipe(final View view) {
        if (!isAdded() || view == null) {
            return;
        }
        LinearLayout pass = view.findViewById(R.id.llSwipeBackground);
        pass.setVisibility(View.VISIBLE);
        pass.setAlpha(1f);
        pass.setBackgroundColor(
                ContextCompat.getColor(hostContext, R.color.userPassed)
        );
        view.findViewById(R.id.textLiked).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.textPassed).setVisibility(View.VISIBLE);

        final Animation anim = AnimationUtils.loadAnimation(hostContext, R.anim.swipe_return_pass);

        view.startAnimation(anim);

        final Animation fadeInAndOut = AnimationUtils.loadAnimation(hostContext, R.anim.fade_in_and_out);

        fadeInAndOut.setAnimationListener(
                new FadeOutListener(pass, 1));
        pass.startAnimation(fadeInAndOut);
    }

    /**
     * Returns without effect when the fragment is detached, has no activity, or the subclass has
     * no contact.
     */
    public final void openChat() {
        if (!isAdded() || getActivity() == null) {
            return;
        }

        final Contact contact = getContact();
        if (contact == null) {
            return;
        }
        contact.toString();

        final Intent intent = new Intent(hostContext, ChatActivity.class);
        // ChatActivity gets the contact as JSON from AppCache.gson under "contact", not as a
        // Parcelable.
        intent.putExtra("contact", AppCache.gson.toJson(contact));
        hostContext.startActivity(intent);
    }

    public Contact acceptedOption = null;

    /**
     * When CreditsConfig allows the call, the notice screen opens first until AppCache records it
     * as shown, and the call screen opens after that. Otherwise the contact is kept in
     * acceptedOption and the permissions in CreditsConfig.request are asked for.
     */
    public final void startVideoCall() {
        if (!isAdded() || getActivity() == null) {
            return;
        }

        final Contact contact = getContact();
        if (contact == null) {
            return;
        }

        if (CreditsConfig.isAllowed(getActivity())) {
            if (AppCache.instance.isVideoNoticeShown()) {
                startActivity(VideoCallActivity.createCallIntent(contact));
            } else {
                startActivity(VideoDateNoticeActivity.createIntent(contact));
            }
        } else {
            // Stored before the launcher check, so acceptedOption is set even when no request is
            // launched.
            acceptedOption = contact;
            final ActivityResultLauncher launcher = actionLauncher;
            if (launcher == null) {
                return;
            }
            launcher.launch(CreditsConfig.request);
        }
    }

}
