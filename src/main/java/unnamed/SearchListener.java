package unnamed;

/**
 * Told when an input field's text changed, so the bound value can follow it.
 */
public interface SearchListener {
    void updateNameField();
}
