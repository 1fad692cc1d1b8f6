package unnamed;

/**
 * Told when the operation it watches is canceled.
 */
public interface Cancelable {
    void onCancel();
}
