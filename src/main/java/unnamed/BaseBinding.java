package unnamed;

import android.view.View;

/** Another name of the binding base ShortNameViewDataBinding. */
public abstract class BaseBinding extends ShortNameViewDataBinding {

    protected BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /**
     * ViewDataBinding.requestRebind, for subclasses whose own requestRebind marks every binding
     * dirty first.
     */
    public void scheduleRebind() {
        k();
    }
}
