/*
 * Weakly references a TrackedObject while holding its key strongly, so the key outlives collection
 * of the object.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakKeyReference extends WeakReference {
  public final Object key;

  public WeakKeyReference(TrackedObject referent, Object key) {
    super(referent);
    this.key = key;
  }
}
