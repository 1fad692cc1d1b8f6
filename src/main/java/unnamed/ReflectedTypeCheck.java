/*
 * Action marker whose check never returns normally. A null target throws NullPointerException
 * after extra is cast to Target2; any other target throws ClassCastException.
 */
package unnamed;

public final class ReflectedTypeCheck implements ActionMarker {

    public static final ReflectedTypeCheck INSTANCE = new ReflectedTypeCheck();

    @Override
    public final void check(Object target, Object extra) {
        if(target == null){
            Target2 t = (Target2) extra;
            
            throw null;
            
        }
        throw new ClassCastException();
    }

    static {
        // Calls TypeBuilder.build on a nested ReflectedType structure once, when the class loads.
        TypeBuilder.build(
                TypeBuilder.of(ReflectedType.class,
                        TypeBuilder.withValue(
                                TypeBuilder.of(ReflectedType.class, new ConverterFactory(1)),
                                2)));
    }
}
