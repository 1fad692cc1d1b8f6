package unnamed;

public final class CastGuard implements ActionMarker {
  public static final CastGuard INSTANCE = new CastGuard();

  static {
    Class<Element2> elementClass = Element2.class;
    EnumOps.register(EnumOps.bind(Element2.class, EnumOps.withIndex(EnumOps.bind(
        elementClass, new Factory(1)), 2)));
  }

  /**
   * Never returns normally; every call ends in an exception.
   */
  @Override
  public final void check(Object obj, Object obj2) {
    // A null value is rejected; any other value has the wrong type.
    if (obj == null) {
      Target2 target = (Target2) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
