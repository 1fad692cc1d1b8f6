/*
 * Singleton ActionMarker whose class initializer registers, once on class load, a TypeBuilder
 * descriptor that nests ReflectedType around a ConverterFactory.
 */
package unnamed;

public final class ReflectionAdapterHelper implements ActionMarker {
  public static final ReflectionAdapterHelper INSTANCE = new ReflectionAdapterHelper();

  static {
    TypeBuilder.register(TypeBuilder.combine(ReflectedType.class,
        TypeBuilder.withIndex(TypeBuilder.combine(ReflectedType.class, new ConverterFactory(1)), 2)));
  }

  @Override
  public final void accept(Object target, Object source) {
    if (target == null) {
      ActionTarget actionTarget = (ActionTarget) source;
      throw null;
    }
    throw new ClassCastException();
  }
}
