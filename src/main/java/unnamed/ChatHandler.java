package unnamed;

import android.view.View;

import com.tellavan.dating.ui.activity.billing.TryVipSlidesActivity;

/**
 * A toolbar item and handler that a screen hands to its binding, chosen by kind.
 * 1: the trial slides paywall's toolbar (type 13, the paywall with a close button): the close
 * does what back does there, the paywall closes and the back-slides screen offers the trial
 * once more.
 * The chats list keeps its fragment here for its menu.
 */
public final class ChatHandler extends MenuListener {
    public final int kind;
    public final Object fragment;

    public ChatHandler(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public ChatHandler(Object fragment) {
        this(0, fragment);
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public int getType() {
        return kind == 1 ? 13 : 0;
    }

    @Override
    public void handleClick(View view) {
        if (kind == 1) {
            TryVipSlidesActivity activity = (TryVipSlidesActivity) fragment;
            activity.openBackSlides();
            activity.finish();
        }
    }
}
