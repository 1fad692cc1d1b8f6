package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.StyledPlayerControlView.VisibilityListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player controls container that PlaybackControlsAnimator shows and hides. It keeps the
 * auto-hide timeout and the listeners told when the controls change visibility.
 */
public class ControlView extends FrameLayout {
    /** Same default as the player's styled controls. */
    public static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;

    public final CopyOnWriteArrayList<VisibilityListener> visibilityListeners = new CopyOnWriteArrayList<>();
    public int showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;

    public ControlView(Context context) {
        super(context);
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Zero or less means the controls never hide by themselves. */
    public int getShowTimeoutMs() {
        return showTimeoutMs;
    }

    public void setShowTimeoutMs(int showTimeoutMs) {
        this.showTimeoutMs = showTimeoutMs;
    }

    public void addVisibilityListener(VisibilityListener listener) {
        visibilityListeners.add(listener);
    }

    public void removeVisibilityListener(VisibilityListener listener) {
        visibilityListeners.remove(listener);
    }
}
