package unnamed;

import androidx.databinding.ObservableBoolean;

/**
 * An observable boolean that layouts bind to.
 */
public class FlagHolder extends ObservableBoolean {
    public static int flag;

    public FlagHolder(boolean value) {
        super(value);
    }
}
