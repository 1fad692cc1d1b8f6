/*
 * Creates a WindowCounter for an input at a given position and has an optional hook for when work
 * ends.
 */
package unnamed;

public interface TaskFactory {
  WindowCounter createRequest(sg1 input, long position);

  /**
   * The default does nothing, so implementers override it only when they need cleanup.
   */
  public default void onFinished() {}
}
