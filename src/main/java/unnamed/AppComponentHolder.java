package unnamed;

/** A component of the analytics service and the scope its work runs in. */
public class AppComponentHolder {
    public final ParentScope scope;

    public AppComponentHolder(ParentScope scope) {
        this.scope = scope;
    }
}
