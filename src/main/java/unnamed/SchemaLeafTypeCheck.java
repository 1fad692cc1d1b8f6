/*
 * Registers a nested SchemaLeaf schema when the class loads and provides a singleton action whose
 * apply always throws.
 */
package unnamed;

public final class SchemaLeafTypeCheck implements ActionMarker {
  public static final SchemaLeafTypeCheck INSTANCE = new SchemaLeafTypeCheck();

  static {
    Class<SchemaLeaf> firstType = SchemaLeaf.class;
    Class<SchemaLeaf> secondType = SchemaLeaf.class;
    Class<SchemaLeaf> thirdType = SchemaLeaf.class;
    Class<SchemaLeaf> fourthType = SchemaLeaf.class;
    // Built from the inside out: SchemaLeafSeed(1) is wrapped with firstType, given depth 2,
    // wrapped with secondType, depth 3, thirdType, depth 4, fourthType, depth 5, and finally
    // wrapped with SchemaLeaf.class before registration.
    SchemaBuilder.register(SchemaBuilder.wrapLeaf(SchemaLeaf.class,
        SchemaBuilder.withLeafDepth(SchemaBuilder.wrapLeaf(fourthType,
            SchemaBuilder.withLeafDepth(SchemaBuilder.wrapLeaf(thirdType,
                SchemaBuilder.withLeafDepth(SchemaBuilder.wrapLeaf(secondType,
                    SchemaBuilder.withLeafDepth(SchemaBuilder.wrapLeaf(firstType, new SchemaLeafSeed(1)), 2)), 3)), 4)), 5)));
  }

  // Never completes normally: a null value fails, anything else is the wrong type.
  @Override
  public final void apply(Object value, Object argument) {
    if (value == null) {
      // The cast runs before the throw, so a non-null argument that is not an ActionTarget fails
      // with ClassCastException rather than NullPointerException.
      ActionTarget target = (ActionTarget) argument;
      // Throwing null raises a NullPointerException.
      throw null;
    }
    throw new ClassCastException();
  }
}
