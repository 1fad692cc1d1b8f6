/*
 * Singleton ActionMarker whose class initializer builds and seals a nested ProtoFieldAnnotation
 * chain on FieldIndex(1) with tags 2 and 3, and whose write always throws.
 */
package unnamed;

public final class SerializerRegistry2 implements ActionMarker {
  public static final SerializerRegistry2 INSTANCE = new SerializerRegistry2();

  static {
    TypeBuilder.seal(
        TypeBuilder.annotate(
            ProtoFieldAnnotation.class,
            TypeBuilder.withTag(
                TypeBuilder.annotate(
                    ProtoFieldAnnotation.class,
                    TypeBuilder.withTag(
                        TypeBuilder.annotate(ProtoFieldAnnotation.class, new FieldIndex(1)),
                        2)),
                3)));
  }

  /**
   * A null newValue first casts overwritable to Target2, so a wrong type raises
   * ClassCastException, and then throw null raises NullPointerException. Any non-null newValue
   * raises ClassCastException.
   */
  @Override
  public final void write(final Object newValue, final Object overwritable) {
    if (newValue == null) {
      final Target2 map = (Target2) overwritable;
      throw null;
    } else {
      throw new ClassCastException();
    }
  }
}
