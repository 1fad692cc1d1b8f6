package unnamed;

/** Told when a bound text view's text has changed. */
public interface TextChangeListener {
    void onTextChanged();
}
