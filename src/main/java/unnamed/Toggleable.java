package unnamed;

/**
 * Told whether a feature came out enabled.
 */
public interface Toggleable {
    void onToggle(boolean enabled);
}
