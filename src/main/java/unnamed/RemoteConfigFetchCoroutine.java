/*
 * Coroutine body that logs an error when fetching remote configuration fails. invoke builds a
 * fresh instance through create, storing the string argument in sessionId, and runs invokeSuspend
 * once, which rethrows any failure carried by its argument before logging the stored string.
 */
package unnamed;

import android.util.Log;

public final class RemoteConfigFetchCoroutine extends ContinuationImpl2 implements FoldOperation {
  /**
   * Holds the string passed to invoke; invokeSuspend reads it as a String for the log message.
   */
  public Object sessionId;

  public RemoteConfigFetchCoroutine(int stage, zn0 completion) {
    super(stage, completion);
  }

  @Override
  public final Object invoke(Object value1, Object value2) {
    String arg = (String) value1;
    RemoteConfigFetchCoroutine continuation = (RemoteConfigFetchCoroutine) create((zn0) value2, arg);
    by4 unit = by4.INSTANCE;
    continuation.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final zn0 create(zn0 value1, Object value2) {
    RemoteConfigFetchCoroutine coroutine = new RemoteConfigFetchCoroutine(2, value1);
    coroutine.sessionId = value2;
    return coroutine;
  }

  @Override
  public final Object invokeSuspend(Object param) {
    // A failure carried in param is rethrown here, so the log line is not written in that case.
    ArrayCopier.throwOnFailure(param);
    Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (String) sessionId);
    return by4.INSTANCE;
  }
}
