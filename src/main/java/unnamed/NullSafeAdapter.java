/*
 * Singleton ActionMarker whose static initializer builds a two-level RecordType description with
 * depth 2 around Factory(1); accept never returns normally.
 */
package unnamed;

public final class NullSafeAdapter implements ActionMarker {

  public static final NullSafeAdapter INSTANCE = new NullSafeAdapter();

  static {
    TypeBuilder.build(TypeBuilder.ofType(RecordType.class, TypeBuilder.withDepth(
      TypeBuilder.ofType(RecordType.class, new Factory(1)), 2)));
  }

  @Override
  public final void accept(Object instance, Object extras) {
    if (instance == null) {
      Target2 target = (Target2) extras;
      throw null;
    }
    throw new ClassCastException();
  }
}
