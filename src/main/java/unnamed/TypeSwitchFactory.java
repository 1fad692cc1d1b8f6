/*
 * Creates an ArrayPoolKey when built with type 0 and a FallbackListOwner for any other type,
 * passing itself to either.
 */
package unnamed;

public final class TypeSwitchFactory extends ListOwnerFactory {
    public final int type;

    public TypeSwitchFactory(int i) {
        super(0);
        this.type = i;
    }

    public final ListOwner create() {
        int i = this.type;
        if (i != 0) {
            return new FallbackListOwner(this);
        }
        return new ArrayPoolKey(this);
    }
}
