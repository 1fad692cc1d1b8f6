/*
 * Singleton ActionMarker whose static initializer builds five nested ReflectedType field levels
 * with indices 2 to 5 around ConverterFactory(1). accept never returns normally.
 */
package unnamed;

public final class WorkSpecTypeAdapterFactory implements ActionMarker {

  public static final WorkSpecTypeAdapterFactory INSTANCE = new WorkSpecTypeAdapterFactory();

  static {
    TypeBuilder.build(TypeBuilder.ofField(ReflectedType.class, TypeBuilder.withIndex(
      TypeBuilder.ofField(ReflectedType.class, TypeBuilder.withIndex(
        TypeBuilder.ofField(ReflectedType.class, TypeBuilder.withIndex(
          TypeBuilder.ofField(ReflectedType.class, TypeBuilder.withIndex(
            TypeBuilder.ofField(ReflectedType.class, new ConverterFactory(1)), 2)), 3)), 4)), 5)));
  }

  @Override
  public final void accept(Object instance, Object extras) {
    // A null instance reaches throw null, which raises NullPointerException; any other instance
    // throws ClassCastException.
    if (instance == null) {
      Target2 target = (Target2) extras;
      throw null;
    }
    throw new ClassCastException();
  }
}
