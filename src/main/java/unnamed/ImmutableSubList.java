/*
 * A view over a window of another FrozenList that shares its backing array. It shifts indexes by a
 * fixed offset, and adds the parent's own offset when reporting array bounds.
 */
package unnamed;

public final class ImmutableSubList extends FrozenList {
  public final FrozenList delegate;
  public final transient int offset;
  public final transient int length;

  public ImmutableSubList(FrozenList parent, int offset, int length) {
    this.delegate = parent;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object[] internalArray() {
    return this.delegate.internalArray();
  }

  @Override
  public final int getOffset() {
    // Offsets add up through the parent: a parent starting at 4 and a view offset of 2 start this
    // view at array index 6.
    return this.delegate.getOffset() + this.offset;
  }

  @Override
  public final int getEndOffset() {
    // The end is the start plus length; for the example above, a length of 3 ends at 9.
    return this.delegate.getOffset() + this.offset + this.length;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkElementIndex(index, this.length);
    // The index is checked against this view's length before shifting. With offset 2 and length 3,
    // get(1) reads parent index 3, and get(3) fails the check.
    return this.delegate.get(index + this.offset);
  }

  @Override
  public final FrozenList subList(int fromIndex, int toIndex) {
    IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
    // Bounds are checked against this view, then shifted, and the parent builds the result. A
    // sublist of a sublist is therefore made by the parent rather than by wrapping this view.
    return this.delegate.subList(fromIndex + this.offset, toIndex + this.offset);
  }

  @Override
  public final int size() {
    return this.length;
  }
}
