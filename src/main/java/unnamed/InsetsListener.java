package unnamed;

import android.view.View;

/**
 * Receives window insets for a view and returns the insets left for its children.
 */
public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
