package unnamed;

/**
 * Told the new text of an input field.
 */
public interface TextListener {

    void onTextChanged(CharSequence text);
}
