/*
 * Abstract callback that receives an ItemEvent together with the item position it concerns.
 */
package unnamed;

public abstract class ItemEventHandler {
  public abstract void dispatch(int position, ItemEvent event);
}
