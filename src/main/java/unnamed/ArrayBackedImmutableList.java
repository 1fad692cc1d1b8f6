/*
 * Holds elements in a plain array whose first length slots are the list's contents, so the array
 * may be longer than the list; reads go straight to the array, and copyInto and internalArray let
 * callers reach the storage without copying element by element.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class ArrayBackedImmutableList extends ReadOnlyList {
  /**
   * One shared empty instance with length 0, so empty lists need not allocate.
   */
  public static final ArrayBackedImmutableList EMPTY = new ArrayBackedImmutableList(0, new Object[0]);
  public final transient Object[] array;
  public final transient int length;

  /**
   * The array is kept as given rather than copied, so callers must not change it afterwards.
   */
  public ArrayBackedImmutableList(int length, Object[] array) {
    super();
    this.array = array;
    this.length = length;
  }

  @Override
  public final int copyInto(final int offset, final Object[] target) {
    System.arraycopy(array, 0, target, offset, length);
    return offset + length;
  }

  @Override
  public final Object[] internalArray() {
    return array;
  }

  @Override
  public final int internalLength() {
    return length;
  }

  @Override
  public final Object get(final int index) {
    Preconditions.checkElementIndex(index, length);
    Object obj = array[index];
    Objects.requireNonNull(obj);
    return obj;
  }

  @Override
  public final int getOffset() {
    return 0;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public Object writeReplace() {
    return super.writeReplace();
  }
}
