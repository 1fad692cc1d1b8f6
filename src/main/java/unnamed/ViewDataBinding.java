package unnamed;

import android.view.View;

/** The binding base of this package's binding classes: ShortNameViewDataBinding under its unshortened name. */
public abstract class ViewDataBinding extends ShortNameViewDataBinding {

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
