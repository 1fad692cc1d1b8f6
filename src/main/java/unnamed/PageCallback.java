package unnamed;

public interface PageCallback extends zn0 {
    void dispatch(Object obj);

    /**
     * Returns a Symbol for the given object within the supplied context.
     */
    Symbol resolve(Object obj, ResolveContext resolveContext);
}
