/*
 * Action marker whose check always throws. With a null target, extra is cast to Target2 and a
 * NullPointerException follows; with any other target, a ClassCastException.
 */
package unnamed;

public final class ReflectedTypeGuard implements ActionMarker {

    public static final ReflectedTypeGuard INSTANCE = new ReflectedTypeGuard();

    @Override
    public final void check(Object target, Object extra) {
        if(target == null){
            Target2 t = (Target2) extra;
            
            throw null;
            
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load, passing a nested ReflectedType structure to TypeBuilder.build.
        TypeBuilder.build(
                TypeBuilder.of(ReflectedType.class,
                        TypeBuilder.withValue(
                                TypeBuilder.of(ReflectedType.class, new ConverterFactory(1)),
                                2)));
    }
}
