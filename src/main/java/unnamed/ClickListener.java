package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.activity.meetings.MeetingActivity;
import com.tellavan.dating.ui.activity.reward.DailyRewardActivity;
import com.tellavan.dating.ui.fragment.meetings.MeetingsMaleSelfFragment;

/**
 * The taps of the man's own meeting screen, by kind: 0 the meeting title opens the meeting for
 * editing; the profile panel's buttons: 1 upgrade opens the VIP purchase (trial or chooser, whose
 * OK result the screen handles), 2 add opens the credits shop, 3 reward opens the daily reward;
 * 4 the avatar picks a new photo. Taps within a second of the previous one are ignored.
 */
public final class ClickListener implements View.OnClickListener {
    public static final long CLICK_THRESHOLD_MILLIS = 1000L;
    public static long lastClickTime;

    public final MeetingsMaleSelfFragment fragment;
    public final int kind;

    public ClickListener(MeetingsMaleSelfFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_MILLIS) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        FragmentActivity host = fragment.getActivity();
        if (host == null || host.isFinishing() || !fragment.isAdded()) {
            return;
        }
        Context context = fragment.getContext();
        switch (kind) {
            case 0:
                fragment.startActivity(MeetingActivity.createEditIntent());
                return;
            case 1:
                fragment.checkVipAndNavigate();
                return;
            case 2:
                fragment.startActivity(new Intent(context, CrystalsShopActivity.class));
                return;
            case 3:
                fragment.startActivity(DailyRewardActivity.createIntent("myprofile"));
                return;
            case 4:
                // No presenter without a cached user; then there is nothing to upload a photo to.
                if (fragment.presenter != null) {
                    fragment.presenter.openPhotoPicker(context);
                }
                return;
            default:
                throw new IllegalArgumentException("ClickListener: unknown kind " + kind);
        }
    }
}
