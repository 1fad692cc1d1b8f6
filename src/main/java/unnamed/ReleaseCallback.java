package unnamed;

/** Run once when a render session released its output. */
public interface ReleaseCallback {
    void invoke();
}
