package unnamed;

/**
 * Observes a live value: called with each new value (for a DialogFragment, its view's lifecycle
 * owner, on which it sets the dialog's content view).
 */
public interface ChangeObserver {
    void setDialogContentView(Object value);
}
