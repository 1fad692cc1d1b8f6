package unnamed;

/**
 * The profile editor that the edit view model sends the changed search settings to.
 */
public interface SendDataCallback {
}
