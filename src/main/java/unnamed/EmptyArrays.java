/*
 * A shared zero-length Descriptor array, so callers need not allocate one.
 */
package unnamed;

public abstract class EmptyArrays {
  public static final Descriptor[] EMPTY = new Descriptor[0];
}
