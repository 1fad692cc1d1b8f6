package unnamed;

import android.view.View;

/** Another name of the binding base m75. */
public abstract class DataBindingBase extends m75 {

    protected DataBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
