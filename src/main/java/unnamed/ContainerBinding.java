/*
 * Binding that holds one FrameLayout container, passing 0 observed slots to ViewDataBinding where
 * ChatImageOutBinding passes 3.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public abstract class ContainerBinding extends ViewDataBinding {
   public static final int defaultMode = 0;
   public final FrameLayout container;

   public ContainerBinding(DataBindingComponent component, View root, FrameLayout container) {
      super(0, root, component);
      this.container = container;
   }
}
