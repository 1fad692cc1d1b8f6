package unnamed;

public final class ThrowingBiConsumer implements ActionMarker {
  /**
   * Shared stateless instance.
   */
  public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

  // Never accepts a value: fails with a null pointer or a cast error.
  @Override
  public final void accept(Object value1, Object value2) {
    if (value1 == null) {
      throw null;
    } else {
       throw new ClassCastException();
    }
  }
static{
  // This runs once at class initialization, after INSTANCE has been created.
  TypeBuilder.register(TypeBuilder.createFor(
    Element2.class,
    new Factory(1)
  ));
}
}
