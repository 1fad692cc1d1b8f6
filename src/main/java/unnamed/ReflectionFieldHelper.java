/*
 * Singleton ActionMarker whose class initializer registers, once on class load, a TypeBuilder
 * descriptor that chains Element2 four deep around a Factory, tagging the nested chains with
 * levels 2, 3 and 4.
 */
package unnamed;

public final class ReflectionFieldHelper implements ActionMarker {
  public static final ReflectionFieldHelper INSTANCE = new ReflectionFieldHelper();

  static {
    TypeBuilder.register(TypeBuilder.chain(Element2.class,
        TypeBuilder.withLevel(TypeBuilder.chain(Element2.class,
            TypeBuilder.withLevel(TypeBuilder.chain(Element2.class,
                TypeBuilder.withLevel(TypeBuilder.chain(Element2.class, new Factory(1)), 2)), 3)), 4)));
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
