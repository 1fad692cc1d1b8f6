/*
 * Process-wide holder of an integer state plus a list of listeners. getInstance lazily creates one
 * instance, and its constructor starts initialization on a background executor. setState prunes
 * listeners whose references have been cleared, updates the state under a lock, then posts a task
 * for each remaining listener on that listener's own executor.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ServiceState {

  public boolean ready;
  public static ServiceState instance;
  public final Executor executor;
  public final CopyOnWriteArrayList listeners;
  public final Object lock;
  public int state;

  public ServiceState(Context context) {
    super();
    executor = ThreadPools.background();
    listeners = new CopyOnWriteArrayList();
    lock = new Object();
    state = 0;
    executor.execute(new InitRunnable(this, 28, context));
  }
  
  public static synchronized ServiceState getInstance(Context context) {
    // The method is synchronized on the class, so concurrent first calls create only one instance.
    // Only the context from the first call is used.
    ServiceState instance = ServiceState.instance;
    
    if(instance == null) {
      instance = new ServiceState(context);
      ServiceState.instance = instance;
    }
    
    return instance;
  }
  
  public final int getState() {
    int state;
    synchronized(this.lock) {
       state = this.state;
    }
    return state;
  }
  
  public final void setState(int state) {
    CopyOnWriteArrayList listeners = this.listeners;
  
    Iterator iterator;

    // Drop listeners whose referents have been collected
    ListenerEntry entry;
    for(iterator = listeners.iterator(); iterator.hasNext();) {
      entry = (ListenerEntry)iterator.next();
      if(entry.reference.get() == null) {
        listeners.remove(entry);
      }
    }

    synchronized(this.lock) {
      // Notification is skipped when the state is unchanged, but only once ready is set, so a
      // first setState(0) still notifies listeners.
      if(this.ready && this.state == state)
        return;

      this.ready = true;
      this.state = state;
      iterator = listeners.iterator();
    }

    while(true) {
      if(iterator.hasNext()) {
        entry = (ListenerEntry)iterator.next();
        entry.executor.execute(new TaskRunnable3(27, entry));
        continue;
      }

      return;
    }
  }
}
