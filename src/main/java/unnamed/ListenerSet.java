/*
 * Pairs a host component with two raw hash sets, for listeners and pending ones.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerSet
{
  public final ModelComponent host;

  public final HashSet listeners = new HashSet<>();

  public final HashSet pendingListeners = new HashSet<>();

  public ListenerSet(ModelComponent host) {
    this.host = host;
  }
}
