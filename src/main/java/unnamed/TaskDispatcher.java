package unnamed;

/**
 * Hands a Runnable to be run for a given DispatchTarget.
 */
public interface TaskDispatcher {
   void dispatch(DispatchTarget target, Runnable task);
}
