package unnamed;
import androidx.databinding.ObservableList;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * androidx.databinding.ViewDataBinding under the short member names the binding classes of this
 * package call: b = executeBindings, f = hasPendingBindings, j = onFieldChange, n = setVariable,
 * k = requestRebind, m = setRootTag, o = updateRegistration, i = mapBindings, c = run this
 * binding's pending pass (as the binding that includes it does), p = invalidateAll, b0 = the root
 * view; g0, mContainingBinding, containingBinding and parentBinding name the binding that includes
 * this one. A subclass may override either name of a pair.
 */
public abstract class ShortNameViewDataBinding extends ViewDataBinding {

    public static final int h0 = Build.VERSION.SDK_INT;

    public static final int SDK_INT = h0;

    public final View b0;

    /** The binding's root view, the same view as b0. */
    public final View root;

    public ShortNameViewDataBinding g0;

    public ShortNameViewDataBinding mContainingBinding;

    public ShortNameViewDataBinding containingBinding;

    public ShortNameViewDataBinding parentBinding;

    protected ShortNameViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.b0 = root;
        this.root = root;
    }

    protected ShortNameViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(localFieldCount, root, bindingComponent);
    }

    /**
     * ViewDataBinding.IncludedLayouts with setIncludes under its short name k: which layouts are
     * included under which bound view, and the binding slots they fill.
     */
    public static class IncludedLayouts extends ViewDataBinding.IncludedLayouts {

        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }

        public void k(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    public static Object[] i(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return i(root, numBindings, includes, viewsWithIds);
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    public static int e(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    public static boolean l(Boolean value) {
        return safeUnbox(value);
    }

    public void b() {
    }

    private boolean checkingPending;

    /**
     * hasPendingBindings under its short name. A binding generated in the long form overrides
     * hasPendingBindings instead, and is asked through it; the flag ends the round trip for a
     * binding that overrides neither.
     */
    public boolean f() {
        if (checkingPending) {
            return false;
        }
        checkingPending = true;
        try {
            return hasPendingBindings();
        } finally {
            checkingPending = false;
        }
    }

    public boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return j(localFieldId, fieldId, object);
    }

    public boolean n(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        b();
    }

    @Override
    public boolean hasPendingBindings() {
        return f();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return n(variableId, value);
    }

    private boolean invalidating;

    /**
     * invalidateAll under its long name. A binding generated in the short form overrides p
     * instead, and is reached through it; the flag ends the round trip for a binding that
     * overrides neither, which then only requests a rebind.
     */
    @Override
    public void invalidateAll() {
        if (invalidating) {
            k();
            return;
        }
        invalidating = true;
        try {
            p();
        } finally {
            invalidating = false;
        }
    }

    public void c() {
        executeBindingsOn(this);
    }

    public void p() {
        invalidateAll();
    }

    public void k() {
        super.requestRebind();
    }

    /**
     * Public here, so that a binding can request the rebind of a binding it includes.
     */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    public void m(View view) {
        setRootTag(view);
    }

    protected boolean o(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    /**
     * updateRegistration for an observable list: the slot's weak listener follows the list, and
     * a null list detaches it.
     */
    protected boolean updateListRegistration(int localFieldId, ObservableList observableList) {
        return updateRegistration(localFieldId, observableList);
    }
}
