/*
 * Data binding for a stub layout whose only mapped view is a root LinearLayout and which has no
 * variables or observed fields. dirtyFlags records pending work: the constructor sets it to 1
 * under the lock and requests a rebind, executeBindings clears it to 0, and hasPendingBindings
 * reports whether it is non-zero.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tellavan.dating.R;

public final class ItemChatsMessagesStubBinding extends ViewDataBinding {
	public long dirtyFlags;

	public final LinearLayout root;
    public ItemChatsMessagesStubBinding(View view) {
        super(0, view, null);
        // Entry 0 of the mapped views is the root LinearLayout.
        LinearLayout layout = (LinearLayout) ViewDataBinding.mapBindings(view, 1, null, null)[0];
        root = layout;
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(view);
        synchronized(this) {
           // Marking work as pending before requestRebind means the first binding pass runs and
           // clears the flag.
           dirtyFlags = 1L;
        }

        requestRebind();
    }

	/**
	 * Inflates item_view_chats_messages_stub through BindingInflater, passing false as the last
	 * argument, and casts the result to this binding.
	 */
	public static ItemChatsMessagesStubBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		return (ItemChatsMessagesStubBinding) BindingInflater.inflate(inflater, R.layout.item_view_chats_messages_stub, parent, false);
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// There are no variables, so every id is accepted and its value ignored.
		return true;
	}

	@Override
	public final boolean onFieldChange(int fieldId, int changeId, Object source) {
		// Nothing is observed, so a field change never triggers a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// There is nothing to bind, so a pass only clears the pending flag.
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}
}
