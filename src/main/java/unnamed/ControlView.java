package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.ui.StyledPlayerControlView.VisibilityListener;
import com.tellavan.dating.R;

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
    /** The settings popup, anchored to the bottom right corner popupOffset pixels inside. */
    public final PopupWindow popupWindow;
    public final int popupOffset;

    public ControlView(Context context) {
        this(context, null);
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setFocusable(true);
        this.popupOffset = getResources().getDimensionPixelSize(R.dimen.exo_settings_offset);
        // Size changes while the popup shows re-place it.
        addOnLayoutChangeListener(new LayoutChangeHandler(1, this));
    }

    /** Fits the popup to its content, but never wider or taller than this view minus the offsets. */
    public void refreshPopup() {
        View content = popupWindow.getContentView();
        if (content == null) {
            return;
        }
        content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        popupWindow.setWidth(Math.min(content.getMeasuredWidth(), getWidth() - popupOffset * 2));
        popupWindow.setHeight(Math.min(content.getMeasuredHeight(), getHeight() - popupOffset * 2));
    }

    /**
     * Made once the controls are inflated into this view; while attached it follows this view's
     * layout to switch between the full and the minimal controls.
     */
    public PlaybackControlsAnimator animator;

    public void createAnimator() {
        this.animator = new PlaybackControlsAnimator(this);
        if (isAttachedToWindow()) {
            addOnLayoutChangeListener(animator.layoutListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) {
            addOnLayoutChangeListener(animator.layoutListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            removeOnLayoutChangeListener(animator.layoutListener);
        }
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
