/*
 * Orders objects by a chain of two ValueOrdering comparators, asking the secondary only when the
 * primary reports a tie. Equality and hashing follow the comparator array's elements, so instances
 * built from equal comparators in the same order are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends BaseOrdering implements Serializable {
    public final Comparator[] comparators;

  public CompoundOrdering(ValueOrdering primary, ValueOrdering secondary) {
    super(0);
    this.comparators = new Comparator[] {primary, secondary};
  }

  @Override
  public final int compare(Object left, Object right) {
    // Returns the first non-zero result: primary 0 and secondary -1 gives -1, and 0 from both
    // gives 0.
    for (int i = 0; i < comparators.length; i++) {
      int result = comparators[i].compare(left, right);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof CompoundOrdering) {
      CompoundOrdering that = (CompoundOrdering) object;
      return Arrays.equals(this.comparators, that.comparators);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(comparators);
  }

  @Override
  public final String toString() {
    return Analytics.concat(new StringBuilder("Ordering.compound("), Arrays.toString(comparators), ")");
  }
}
