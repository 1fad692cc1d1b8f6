package unnamed;

import android.view.View;

/** Another name of the binding base ShortNameViewDataBinding. */
public abstract class BaseDataBinding extends ShortNameViewDataBinding {

    protected BaseDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
