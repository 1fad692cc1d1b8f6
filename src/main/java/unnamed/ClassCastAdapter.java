/*
 * A singleton ActionMarker whose mark never returns normally. A null value casts context to
 * MarkerContext and then executes throw null, which raises a NullPointerException; any other value
 * throws ClassCastException. The static block builds a nested descriptor once, when the class
 * loads.
 */
package unnamed;

public final class ClassCastAdapter implements ActionMarker {

  public static final ClassCastAdapter INSTANCE = new ClassCastAdapter();

  static {
    FieldDescriptors.build(
        FieldDescriptors.withProperty(
            PropertyTag.class,
            FieldDescriptors.withTag(
                FieldDescriptors.withProperty(
                    PropertyTag.class,
                    FieldDescriptors.withTag(
                        FieldDescriptors.withProperty(PropertyTag.class, new TagProperty(1)), 2)),
                3)));
  }

  @Override
  public void mark(Object value, Object context) {
    // A non-null argument is never of the expected type.
    if (value == null) {
      MarkerContext markerContext = (MarkerContext) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
