/*
 * Holds one shared instance and, when the class is initialised, registers ProtoFieldAnnotation
 * with TypeBuilder after layered annotations: FieldIndex(1), tag 2, tag 3, then a final annotate.
 * apply delegates straight to accept, so both entry points behave the same.
 */
package unnamed;

public final class SchemaTypeRegistrar implements ActionMarker {
    public static final SchemaTypeRegistrar INSTANCE = new SchemaTypeRegistrar();

    @Override
    public final void apply(Object obj, Object target) {
        accept(obj, target);
    }

    public final void accept(Object obj, Object target) {
        if (obj == null) {
            Target2 target2 = (Target2) target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<ProtoFieldAnnotation> type = ProtoFieldAnnotation.class;
        Class<ProtoFieldAnnotation> type1 = ProtoFieldAnnotation.class;
        // The innermost annotate with FieldIndex(1) is applied first, then tag 2, another
        // annotate, tag 3, and the outer annotate before registering.
        TypeBuilder.register(TypeBuilder.annotate(ProtoFieldAnnotation.class, TypeBuilder.withTag(TypeBuilder.annotate(type1, TypeBuilder.withTag(TypeBuilder.annotate(type, new FieldIndex(1)), 2)), 3)));
    }
}
