package unnamed;

public interface PageCallback extends zn0 {
    void dispatch(Object obj);

    /**
     * Returns a QueryPurchasesBuilder for the given object within the supplied context.
     */
    QueryPurchasesBuilder resolve(Object obj, ResolveContext resolveContext);
}
