/*
 * A function reference whose invoke() calls d() on its receiver, cast to androidx.activity.b, and
 * returns VoidResult.INSTANCE.
 */
package unnamed;

public final class OnBackPressedAction extends FunctionReferenceBase
        implements ValueComputation {

    public final int actionType;

    public OnBackPressedAction(
            int arity,
            Object owner,
            Class scope,
            String name,
            String signature,
            int flags,
            int actionType) {
        // The first six arguments go to FunctionReferenceBase; actionType is kept here to select
        // the branch in invoke.
        super(arity, owner, scope, name, signature, flags);
        this.actionType = actionType;
    }


    @Override
    public final Object invoke() {
        Object target = this.receiver;
        // Case 0 and every other actionType make the same call and return the same value.
        switch (this.actionType) {
            case 0:
                ((androidx.activity.b) target).d();
                return VoidResult.INSTANCE;
            default:
                ((androidx.activity.b) target).d();
                return VoidResult.INSTANCE;
        }
    }


}
