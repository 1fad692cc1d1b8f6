package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tellavan.dating.ui.activity.UserMatchActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;

/**
 * The press-and-hold microphone of a message panel: pressing starts a voice message, letting go
 * keeps and sends it, and sliding the finger away to the left by more than a third of the panel
 * (or a cancelled gesture) drops it. Without the microphone permission a press asks for it first.
 * Kind 0: the chat's panel (target ChatFragment); kind 1: the match screen's panel (target
 * UserMatchActivity).
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;
    private float downX;
    private boolean active;

    public TouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The hold keeps the finger: the match screen's sliding panel doesn't drag with it.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                downX = event.getRawX();
                active = start(view);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (active && downX - event.getRawX() > view.getRootView().getWidth() / 3f) {
                    active = false;
                    stop(false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (active) {
                    active = false;
                    stop(true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (active) {
                    active = false;
                    stop(false);
                }
                return true;
            default:
                return false;
        }
    }

    private boolean start(View view) {
        boolean granted = ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        if (kind == 0) {
            ChatFragment fragment = (ChatFragment) target;
            if (!granted && fragment.galleryRequest != null) {
                fragment.galleryRequest.launch(new String[]{Manifest.permission.RECORD_AUDIO});
            }
            if (!granted || fragment.audioRecorderHelper == null) {
                return false;
            }
            fragment.audioRecorderHelper.startRecording();
            return true;
        }
        UserMatchActivity activity = (UserMatchActivity) target;
        if (!granted) {
            if (activity.secondLauncher != null) {
                activity.secondLauncher.launch(new String[]{Manifest.permission.RECORD_AUDIO});
            }
            return false;
        }
        if (activity.delegate == null) {
            return false;
        }
        ((FragmentHost) activity.delegate).startRecord();
        return true;
    }

    private void stop(boolean keep) {
        if (kind == 0) {
            ChatFragment fragment = (ChatFragment) target;
            if (fragment.audioRecorderHelper != null) {
                fragment.audioRecorderHelper.stopRecording(keep);
            }
            return;
        }
        UserMatchActivity activity = (UserMatchActivity) target;
        if (activity.delegate != null) {
            ((FragmentHost) activity.delegate).sendStopEvent(keep);
        }
    }
}
