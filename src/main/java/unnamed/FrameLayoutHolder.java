/*
 * A binding base class that passes the root view and binding components to its superclass and
 * keeps a final reference to one FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public abstract class FrameLayoutHolder extends ViewDataBinding {

    public static final int DEFAULT_MODE = 0;

    public final FrameLayout frameLayout;

    public FrameLayoutHolder(DataBindingComponent bindingComponents, View root, FrameLayout frameLayout) {
        super(0, root, bindingComponents);
        this.frameLayout = frameLayout;
    }
}
