/*
 * At class load, registers a ReflectedType binding whose option wraps a converter-factory binding,
 * and exposes one shared instance. Its accept method never returns normally.
 */
package unnamed;

public final class ValidatorRegistry implements ActionMarker {
    public static final ValidatorRegistry INSTANCE = new ValidatorRegistry();

    @Override
    public final void accept(Object target, Object ctx) {
        if(target == null) {
            Target2 builder = (Target2)ctx;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeBuilder.register(TypeBuilder.bind(ReflectedType.class, TypeBuilder.option(TypeBuilder.bind(ReflectedType.class, new ConverterFactory(1)), 2)));
    }
}
