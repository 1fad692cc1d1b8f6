package unnamed;

import android.view.View;

/** Another name of the binding base ShortNameViewDataBinding. */
public abstract class DataBindingBase extends ShortNameViewDataBinding {

    protected DataBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
