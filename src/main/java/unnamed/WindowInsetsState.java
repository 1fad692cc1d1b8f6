package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Window insets as handed to a WindowInsetsListener, read through the compat object. */
public final class WindowInsetsState implements InsetsSnapshot {
    public final WindowInsetsCompat impl;

    public WindowInsetsState(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public int getBottomInset() {
        return this.impl.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
    }
}
