/*
 * Writes its stored long into the given j53 object under ActionKeys.VALUE_KEY through b, and
 * returns null.
 */
package unnamed;

public final class LongValueAction implements ConsumerAction {
  public final long value;

  public LongValueAction(long value) {
    this.value = value;
  }

  @Override
  public Object accept(Object preferences) {
    j53 mutable = (j53) preferences;
    mutable.b(ActionKeys.VALUE_KEY, value);
    return null;
  }
}
