package unnamed;

import android.view.View;

/** The binding base of this package's binding classes: m75 under its unshortened name. */
public abstract class ViewDataBinding extends m75 {

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
