/*
 * Holds one Waiter and prints it as WaiterEB(...) using the waiter's own string form.
 */
package unnamed;

public final class WaiterEventBox {

  public final Waiter waiter;

  public WaiterEventBox(Waiter waiter) {
    this.waiter = waiter;
  }

  @Override
  public final String toString() {
    return "WaiterEB(" + this.waiter + ")";
  }
}
