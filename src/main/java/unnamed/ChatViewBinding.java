/*
 * View binding with no variables over a layout whose root is a RelativeLayout: the constructor
 * maps one view, clears the root's tag, marks itself dirty and binds once. Binding only resets the
 * dirty flag, every variable id is accepted and no field change is handled.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public final class ChatViewBinding extends BindingBase {

    public long dirtyFlags = -1;

    public ChatViewBinding(View view) {
        super(0, view, null);
        ((RelativeLayout) BindingBase.mapViews(view, 1, null, null)[0]).setTag(null);
        attachRoot(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        rebind();
    }

    @Override
    public final void applyBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPending() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChanged(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean setBindingVariable(int variableId, Object obj) {
        return true;
    }
}
