/*
 * Singleton ActionMarker whose class initialization builds a TypeBuilder chain for ReflectedType:
 * starting from ConverterFactory(1), seven add calls alternate with six wrap calls numbered 2 to
 * 7. Its accept throws in both branches.
 */
package unnamed;

public final class TypeRegistrar2 implements ActionMarker {
    public static final TypeRegistrar2 INSTANCE = new TypeRegistrar2();

    static {
        Class<ReflectedType> cls = ReflectedType.class;
        TypeBuilder.build(TypeBuilder.add(ReflectedType.class, TypeBuilder.wrap(TypeBuilder.add(cls, TypeBuilder.wrap(TypeBuilder.add(cls, TypeBuilder.wrap(TypeBuilder.add(cls, TypeBuilder.wrap(TypeBuilder.add(cls, TypeBuilder.wrap(TypeBuilder.add(cls, TypeBuilder.wrap(TypeBuilder.add(cls, new ConverterFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override // unnamed.ActionMarker
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Target2 target2 = (Target2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
