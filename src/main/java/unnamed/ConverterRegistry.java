/*
 * Singleton ActionMarker that builds a nested TypeBuilder chain over Element2 when the class
 * loads; accept throws on every call.
 */
package unnamed;

public final class ConverterRegistry implements ActionMarker {
  /** The singleton instance. */
  public static final ConverterRegistry INSTANCE = new ConverterRegistry();

  static {
    Class<Element2> extractedThisClass = Element2.class;
    Class<Element2> extractedThisClass2 = Element2.class;
    TypeBuilder.build(TypeBuilder.of(Element2.class, TypeBuilder.withIndex(TypeBuilder.of(extractedThisClass2, TypeBuilder.withIndex(TypeBuilder.of(extractedThisClass, new Factory(1)), 2)), 3)));
  }

  @Override
  public final void accept(Object type, Object additionalResolutions) {
    // With a null type the Target2 cast runs before the throw, so a non-Target2 argument surfaces
    // as ClassCastException.
    if (type == null) {
      Target2 typedTarget = (Target2) additionalResolutions;
      throw null;
    }
    throw new ClassCastException();
  }
}
