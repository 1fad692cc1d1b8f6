package unnamed;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Another name of the binding base m75, whose subclasses write executeBindings as applyBindings,
 * hasPendingBindings as hasPending and onFieldChange as onFieldChanged.
 */
public abstract class BindingBase extends m75 {

    protected BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static Object[] mapViews(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return i(root, numBindings, includes, viewsWithIds);
    }

    public void applyBindings() {
    }

    public boolean hasPending() {
        return false;
    }

    public boolean onFieldChanged(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void b() {
        applyBindings();
    }

    @Override
    public boolean f() {
        return hasPending();
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        return onFieldChanged(localFieldId, fieldId, object);
    }
}
