/*
 * Abstract base pairing a per-request applicability test with that request's rule array.
 */
package unnamed;

public abstract class RuleHandler extends TypeBase {
    public RuleHandler(int i) {
        super(i);
    }

    public abstract boolean canHandle(RequestInfo request);

    public abstract ModuleFeatureInfo[] getRules(RequestInfo request);
}
