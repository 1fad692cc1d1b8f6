package unnamed;

import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.billing.TryVipSlidesActivity;
import com.tellavan.dating.ui.view.tabootoolbar.SimpleToolbarHandler;
import com.tellavan.dating.ui.view.tabootoolbar.TabooToolbar;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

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

    /**
     * The trial slides' toolbar (TRY_VIP_MAIN_WITH_CLOSE, type 13 counted from 1 like TabooToolbar's
     * order); its close icon reports as a menu click.
     */
    @Override
    public ToolbarHandler asToolbarHandler() {
        final ChatHandler item = this;
        return new SimpleToolbarHandler() {
            @Override
            public TabooToolbar getType() {
                return item.getType() == 0 ? null : TabooToolbar.values()[item.getType() - 1];
            }

            @Override
            public void onMenuClick(View view) {
                if (view.getId() == R.id.ivClose) item.handleClick(view);
            }

            @Override
            protected View getViewBelow() {
                return null;
            }
        };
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
