/*
 * Keys pooled arrays by length and array class; offer hands the key back to its pool, and equal
 * size and class give equal keys and hash codes.
 */
package unnamed;

public final class ArrayPoolKey implements ListOwner {
  public final TypeSwitchFactory pool;
  public int size;
  public Class arrayClass;

  public ArrayPoolKey(TypeSwitchFactory pool) {
    this.pool = pool;
  }

  @Override
  public void offer() {
    pool.offer(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ArrayPoolKey) {
      ArrayPoolKey other = (ArrayPoolKey) o;
      // Classes are compared by identity.
      return size == other.size && (arrayClass == other.arrayClass);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = size;
    result = 31 * result + (arrayClass != null ? arrayClass.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Key{" + "size=" + size + "array=" + arrayClass + '}';
  }
}
