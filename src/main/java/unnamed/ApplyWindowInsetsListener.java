package unnamed;

import android.view.View;

/** Told the window insets that reach a view; returns the insets to pass on. */
public interface ApplyWindowInsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
