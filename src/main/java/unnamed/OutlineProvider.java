package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a bottom button of a full-screen prompt (kind 20: the location step's "not now") above
 * the navigation bar: its bottom padding becomes the system bars' bottom inset.
 */
public final class OutlineProvider implements OnApplyWindowInsetsListener {

    public final int kind;

    public OutlineProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        return insets;
    }
}
