package unnamed;

/**
 * One-method callback; each call delivers a single result.
 */
public interface ResultCallback {
   void onResult(Object result);
}
