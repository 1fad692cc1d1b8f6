package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;
import com.tellavan.dating.ui.activity.VideoMessageActivity;

/**
 * Back press of the video date notice (type 0: leaves through the exit animation, not accepted)
 * and of the video message player (type 1: closes it).
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final BaseActivity activity;
    public final int type;

    public BackPressedCallback(BaseActivity activity, int type) {
        super(true);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void handleOnBackPressed() {
        if (type == 0) {
            ((VideoDateNoticeActivity) activity).animateFinish(false);
        } else {
            ((VideoMessageActivity) activity).closeActivity();
        }
    }
}
