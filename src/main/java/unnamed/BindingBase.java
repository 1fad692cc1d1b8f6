package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;

/**
 * Another name of the binding base ShortNameViewDataBinding, whose subclasses write executeBindings as applyBindings,
 * hasPendingBindings as hasPending, onFieldChange as onFieldChanged, setVariable as
 * setBindingVariable or setVariableInternal, setRootTag as attachRoot, requestRebind as rebind and
 * updateRegistration as observeVariable.
 */
public abstract class BindingBase extends ShortNameViewDataBinding {

    protected BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static Object[] mapViews(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return i(root, numBindings, includes, viewsWithIds);
    }

    public void applyBindings() {
    }

    public boolean setBindingVariable(int variableId, Object value) {
        return false;
    }

    public boolean setVariableInternal(int variableId, Object value) {
        return false;
    }

    public void attachRoot(View view) {
        m(view);
    }

    public void rebind() {
        k();
    }

    public boolean observeVariable(int localFieldId, Observable observable) {
        return o(localFieldId, observable);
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

    @Override
    public boolean n(int variableId, Object value) {
        return setBindingVariable(variableId, value) || setVariableInternal(variableId, value);
    }
}
