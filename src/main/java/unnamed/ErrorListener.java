package unnamed;

/**
 * A listener attached to work that can fail. The callbacks it receives are declared by the
 * interfaces extending it (ProgressListener: onError).
 */
public interface ErrorListener {
}
