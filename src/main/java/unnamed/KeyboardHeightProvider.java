package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

/**
 * A zero-width popup over the activity that resizes with the soft keyboard; on every layout pass
 * GlobalLayoutDispatcher (type 4) measures the keyboard height from its visible frame and tells
 * the listener.
 */
public class KeyboardHeightProvider extends PopupWindow {
    public FragmentActivity activity;
    public View contentView;
    public int keyboardHeight;
    public KeyboardHeightListener listener;

    public KeyboardHeightProvider(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        this.contentView = new View(activity);
        setContentView(contentView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(4, this));
    }
}
