package unnamed;

public final class NonNegativeLongPair {
  /** A constant for a pair of 0. */
  public static final NonNegativeLongPair ZERO;

  static {
    NonNegativeLongPair zero = new NonNegativeLongPair(0L, 0L);
    new NonNegativeLongPair(Long.MAX_VALUE, Long.MAX_VALUE);
    new NonNegativeLongPair(Long.MAX_VALUE, 0L);
    new NonNegativeLongPair(0L, Long.MAX_VALUE);
    ZERO = zero;
  }

  /** The first value. */
  public final long first;

  /** The second value. */
  public final long second;

  /**
   * @param first The first value.
   * @param second The second value.
   */
  public NonNegativeLongPair(long first, long second) {
    // Both values must be 0 or more.
    ConfigurationFlag.c(first >= 0L);
    ConfigurationFlag.c(second >= 0L);
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NonNegativeLongPair that = (NonNegativeLongPair) o;
    return first == that.first && second == that.second;
  }

  @Override
  public int hashCode() {
    // Only the low 32 bits of each value are used, so (1L << 32, 0) and (0, 0) have the same hash.
    // Equal pairs still hash equally.
    int result = (int) first;
    result = 31 * result + (int) second;
    return result;
  }
}
