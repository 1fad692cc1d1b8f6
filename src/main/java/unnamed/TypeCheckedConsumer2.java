/*
 * Singleton consumer whose a method never returns normally: a null target throws
 * NullPointerException through throw null, and any other target throws ClassCastException. The
 * static block calls ie5 and discards the result.
 */
package unnamed;

public final class TypeCheckedConsumer2 implements n93 {

  public static final TypeCheckedConsumer2 INSTANCE = new TypeCheckedConsumer2();

  static {
    ie5.s(
      ie5.n(
        zu5.class,
        ie5.q(
          ie5.n(
            zu5.class,
            ie5.q(
              ie5.n(
                zu5.class,
                ie5.q(
                  ie5.n(zu5.class, new fu5(1)),
                  2)),
              3)),
          4)));
  }

  @Override
  public final void a(Object target, Object value) {
    if (target == null) {
      o93 context = (o93) value;
      throw null;
    }

    throw new ClassCastException();
  }
}
