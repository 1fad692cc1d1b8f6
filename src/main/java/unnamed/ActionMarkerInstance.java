/*
 * A singleton ActionMarker whose mark call never returns normally: a null first argument ends in
 * NullPointerException and any other ends in ClassCastException. Loading the class also runs one
 * ProtoFields.build call.
 */
package unnamed;

public final class ActionMarkerInstance implements ActionMarker {
  public static final ActionMarkerInstance INSTANCE = new ActionMarkerInstance();

  @Override
  public final void mark(Object arg, Object arg1) {
    if (arg == null) {
      // the cast still checks the type of the second argument
      MarkerContext context = (MarkerContext) arg1;
      // throw null raises NullPointerException, reached only when arg1 is null or a MarkerContext.
      throw null;
    }
    throw new ClassCastException();
  }

  static {
    // Runs once at class initialization, after INSTANCE is assigned, since static initializers
    // execute in textual order.
    ProtoFields.build(
        ProtoFields.withField(
            ProtoFieldAnnotation.class,
            ProtoFields.withIndex(
                ProtoFields.withField(
                    ProtoFieldAnnotation.class,
                    ProtoFields.withIndex(
                        ProtoFields.withField(
                            ProtoFieldAnnotation.class,
                            ProtoFields.withIndex(
                                ProtoFields.withField(ProtoFieldAnnotation.class, new FieldTag(1)),
                                2)),
                        3)),
                4)));
  }
}
