/*
 * Bundles per-context state: a handler registry, a dispatcher built with this holder, a callback,
 * a list of pending items and a closed flag, plus a static ThreadLocal slot.
 */
package unnamed;

import java.util.ArrayList;

public final class ContextHolder {

  public static final ThreadLocal threadLocalInstance = new ThreadLocal<>();

  public final Source handlerRegistry = new Source(0);
  public final DelegatingCallbacks dispatcher =
      new DelegatingCallbacks(6, this);

  public LibraryBuilder callback;
  public final ArrayList pendingItems = new ArrayList<>();
  public boolean closed = false;
}
