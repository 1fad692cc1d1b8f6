package unnamed;

public final class RangeRelation {
  // Four 3-bit groups: value1 vs bound1, value1 vs bound2, value2 vs bound1, value2 vs bound2.
  // In each group 1 means greater, 2 equal and 4 less; a group with no bits set is not checked.
  public int flags;
  public int bound1;
  public int bound2;

  public int value1;
  public int value2;

  /**
   * True only if every group with bits set contains the actual relation, so flags 0 always
   * matches. For example, 0x3 accepts value1 >= bound1, since 1|2 covers greater and equal.
   */
  public final boolean matches() {
    int flags = this.flags;
    // Starts as equal; the last group overwrites it only for greater or less.
    int value2f = 2;
    if ((flags & 7) != 0) {
      int value1f = value1 > bound1 ? 1 : value1 == bound1 ? 2 : 4;
      if ((value1f & flags) == 0) {
        return false;
      }
    }
    if ((flags & 0x70) != 0) {
      int value1f = value1 > bound2 ? 1 : value1 == bound2 ? 2 : 4;
      if ((value1f << 4 & flags) == 0) {
        return false;
      }
    }
    if ((flags & 0x700) != 0) {
      int value1f = value2 > bound1 ? 1 : value2 == bound1 ? 2 : 4;
      if ((value1f << 8 & flags) == 0) {
        return false;
      }
    }
    if ((flags & 0x7000) != 0) {
      if (value2 > bound2) {
        value2f = 1;
      } else if (value2 != bound2) {
        value2f = 4;
      }
      if ((value2f << 12 & flags) == 0) {
        return false;
      }
    }

    return true;
  }
}
