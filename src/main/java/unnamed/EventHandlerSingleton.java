/*
 * Loading the class first creates the shared INSTANCE and then registers a three-level nested
 * ReflectedType description with TypeBuilder.
 */
package unnamed;

public final class EventHandlerSingleton implements ActionMarker {

  public static final EventHandlerSingleton INSTANCE = new EventHandlerSingleton();

  static {
    // The innermost level holds a ConverterFactory(1), and the levels around it carry 2 and then
    // 3.
    TypeBuilder.register(
        TypeBuilder.of(
            ReflectedType.class,
            TypeBuilder.with(
                TypeBuilder.of(
                    ReflectedType.class,
                    TypeBuilder.with(
                        TypeBuilder.of(ReflectedType.class, new ConverterFactory(1)), 2)),
                3)));
  }

  // Every call fails: a null value throws NullPointerException, any other value ClassCastException.
  @Override
  public void accept(Object object, Object method) {
    if (object == null) {
      Target2 handler = (Target2) method;
      throw null;
    }
    throw new ClassCastException();
  }
}
