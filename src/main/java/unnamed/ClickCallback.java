package unnamed;

/**
 * The profile editor that the edit view model passes its clicks to.
 */
public interface ClickCallback {
}
