/*
 * Binding for a placeholder layout whose root is a LinearLayout and which has no variables. The
 * constructor marks it dirty and asks for a rebind through k(). b() only clears the flag because
 * there is nothing to bind, and f() reports pending work while any bit is set. n() returns true
 * for every variable id but stores nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tellavan.dating.R;

public final class ItemViewChatsFavsBinding extends ShortNameViewDataBinding {
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ItemViewChatsFavsBinding(View root) {
        // Slot 0 of the one-slot array from ShortNameViewDataBinding.i is the root view, cast to LinearLayout.
        this(root, (LinearLayout) ShortNameViewDataBinding.i(root, 1, null, null)[0]);
    }

    private ItemViewChatsFavsBinding(View root, LinearLayout layout) {
        super(0, root, null);
        this.dirtyFlags = -1L;
        this.rootLayout = layout;
        this.rootLayout.setTag(null);
        m(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }

    public static ItemViewChatsFavsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflates the stub layout without attaching it to the parent; the cast assumes
        // BindingInflater returns this binding type for that layout.
        return (ItemViewChatsFavsBinding) BindingInflater.a(inflater, R.layout.item_view_chats_favs_stub, parent, false);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object field) {
        return false;
    }

    @Override
    public final boolean n(int variableId, Object value) {
        return true;
    }
}
