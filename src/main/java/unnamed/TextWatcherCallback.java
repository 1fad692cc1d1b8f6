package unnamed;

/**
 * Told when the name typed in a field changed.
 */
public interface TextWatcherCallback {
    void onNameChanged();
}
