/*
 * Registers a shared Encoder instance and builds a nested field descriptor from three reflected
 * field tags when the class loads. handle completes normally for no input: a null entry ends in a
 * NullPointerException from throw null, and any other entry in a ClassCastException.
 */
package unnamed;

public final class PairHandler implements Encoder {
  public static final PairHandler INSTANCE = new PairHandler();

  static {
    // Builds the nested field descriptor when the class loads; the result is not kept.
    TypeBuilder.build(
        TypeBuilder.reflectField(
            ProtoFieldAnnotation.class,
            TypeBuilder.tag(
                TypeBuilder.reflectField(
                    ProtoFieldAnnotation.class,
                    TypeBuilder.tag(TypeBuilder.reflectField(ProtoFieldAnnotation.class, new FieldIndex(1)), 2)),
                3)));
  }

  @Override
  public final void handle(Object entry, Object context) {
    if (entry == null) {
      o93 encoderContext = (o93) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
