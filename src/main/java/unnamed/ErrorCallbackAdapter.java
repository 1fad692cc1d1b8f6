/*
 * Adapts a three-argument callback to one of three targets, chosen by switchId and fixed at
 * construction. Only the first argument is ever read, and every branch returns by4.a.
 */
package unnamed;

public final class ErrorCallbackAdapter implements wu1 {
    public final int switchId;
    public final Object target;

    /**
     * Fixes the branch to case 1, so the m53 holder becomes the target.
     */
    public ErrorCallbackAdapter(m53 holder, l53 owner) {
        this.switchId = 1;
        this.target = holder;
    }

    public ErrorCallbackAdapter(int i2, Object obj) {
        this.switchId = i2;
        this.target = obj;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Any id other than 0 or 1 falls to the default branch, which casts the target to a64; a
        // target of another type throws ClassCastException.
        switch (this.switchId) {
            case 0:
                p0 p0Var = (p0) this.target;
                p0Var.b((Throwable) obj);
                return by4.a;
            case 1:
                m53 holder = (m53) this.target;
                Throwable th = (Throwable) obj;
                m53.h.set(holder, null);
                holder.g(null);
                return by4.a;
            default:
                a64 a64Var = (a64) this.target;
                a64Var.c();
                return by4.a;
        }
    }
}
