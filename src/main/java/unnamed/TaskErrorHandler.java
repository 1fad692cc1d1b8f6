/*
 * Links a job to a child target: cancelWithError passes the cause to the job's childCancelled,
 * completeExceptionally tells the target its parent was cancelled, and isImmediate is always true.
 */
package unnamed;

public final class TaskErrorHandler extends CompletionNode implements ChildJobHandle {

  public final ChildJobTarget downstream;

  public TaskErrorHandler(ChildJobTarget downstream) {
    this.downstream = downstream;
  }

  @Override
  public boolean cancelWithError(Throwable cause) {
    return getJob().childCancelled(cause);
  }

  @Override
  public boolean isImmediate() {
    return true;
  }

  @Override
  public void completeExceptionally(Throwable cause) {
    downstream.parentCancelled(getJob());
  }
}
