/*
 * Singleton ActionMarker whose static initializer builds a nested TypeBuilder description: three
 * ReflectedType field levels with indices 2 and 3 around a ConverterFactory(1).
 */
package unnamed;

public final class EqTypeAdapterFactory implements ActionMarker {

  public static final EqTypeAdapterFactory INSTANCE = new EqTypeAdapterFactory();

  static {
    TypeBuilder.build(TypeBuilder.ofField(ReflectedType.class, TypeBuilder.withIndex(
      TypeBuilder.ofField(ReflectedType.class, TypeBuilder.withIndex(
        TypeBuilder.ofField(ReflectedType.class, new ConverterFactory(1)), 2)), 3)));
  }

  @Override
  public final void accept(Object instance, Object extras) {
    // accept never returns normally: throw null raises NullPointerException, and any other
    // instance gets ClassCastException.
    if (instance == null) {
      Target2 target = (Target2) extras;
      throw null;
    }
    throw new ClassCastException();
  }
}
