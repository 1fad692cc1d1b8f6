/*
 * Produces a value lazily through invoke(), with the branch fixed by the type passed at
 * construction: type 0 returns the value field of the StateOwner currently held in the owner's
 * state, and any other type has the owner's factory create a new object.
 */
package unnamed;

public final class LazyValueSupplier extends KeyedEnumValue implements ValueComputation {
    public final int type;
    public final StateContainer owner;

    public LazyValueSupplier(StateContainer owner, int type) {
        super(0);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int sectionType = type;
        StateContainer owner = this.owner;
        switch (sectionType) {
            case 0:
                StateOwner value = (StateOwner) owner.state.getValue();
                switch (value.kind) {
                    case 0:
                        return value.value;
                    default:
                        return value.value;
                }
            default:
                return owner.factory.create();
        }
    }
}
