package unnamed;

/**
 * One-method callback; each call delivers a single CallbackResult.
 */
public interface ResultCallback {
   void onResult(CallbackResult result);
}
