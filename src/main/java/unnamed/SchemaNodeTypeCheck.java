/*
 * Registers a nested SchemaNode schema when the class loads and provides a singleton action whose
 * apply always throws.
 */
package unnamed;

public final class SchemaNodeTypeCheck implements ActionMarker {
  public static final SchemaNodeTypeCheck INSTANCE = new SchemaNodeTypeCheck();

  static {
    Class<SchemaNode> firstType = SchemaNode.class;
    Class<SchemaNode> secondType = SchemaNode.class;
    Class<SchemaNode> thirdType = SchemaNode.class;
    // Inside out: SchemaNodeSeed(1) is wrapped with firstType at depth 2, then secondType at depth
    // 3, thirdType at depth 4, and SchemaNode.class on the outside.
    SchemaBuilder.register(SchemaBuilder.wrap(SchemaNode.class,
        SchemaBuilder.withDepth(SchemaBuilder.wrap(thirdType,
            SchemaBuilder.withDepth(SchemaBuilder.wrap(secondType,
                SchemaBuilder.withDepth(SchemaBuilder.wrap(firstType, new SchemaNodeSeed(1)), 2)), 3)), 4)));
  }

  // Never completes normally: a null value fails, anything else is the wrong type.
  @Override
  public final void apply(Object value, Object argument) {
    if (value == null) {
      // The argument cast happens first, so a wrong argument type gives ClassCastException.
      ActionTarget target = (ActionTarget) argument;
      throw null;
    }
    throw new ClassCastException();
  }
}
