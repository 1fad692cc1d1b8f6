/*
 * Callback given a view, insets and initial padding, returning InsetsSnapshot.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    InsetsSnapshot onApplyWindowInsets(View v, InsetsSnapshot insets, InitialPadding initialPadding);
}
