package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.AboutTestActivity;
import com.tellavan.dating.ui.activity.meetings.MeetingActivity;
import com.tellavan.dating.ui.activity.settings.SettingsActivity;
import com.tellavan.dating.ui.fragment.meetings.MeetingsMaleSelfFragment;
import com.tellavan.dating.ui.fragment.profile.ProfileSelfEdit;

/**
 * The buttons of the man's own meeting screen, by kind: 0 the meeting title opens the meeting
 * for editing, 1 the photo button picks a new photo, 2 the about button opens the about-me test,
 * 3 the settings button opens the settings, 4 the avatar opens the own profile for editing.
 * Taps within a second of the previous one are ignored.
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
                // No presenter without a cached user; then there is nothing to upload a photo to.
                if (fragment.presenter != null) {
                    fragment.presenter.openPhotoPicker(context);
                }
                return;
            case 2:
                fragment.startActivity(new Intent(context, AboutTestActivity.class));
                return;
            case 3:
                fragment.startActivity(new Intent(context, SettingsActivity.class));
                return;
            case 4:
                if (host instanceof com.tellavan.dating.ui.activity.BaseActivity) {
                    ((com.tellavan.dating.ui.activity.BaseActivity) host).replaceFragment(R.id.rlContainerMain, ProfileSelfEdit.newInstance());
                }
                return;
            default:
                throw new IllegalArgumentException("ClickListener: unknown kind " + kind);
        }
    }
}
