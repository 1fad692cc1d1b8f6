/*
 * Data binding for a layout with a FrameLayout root and one TextView, which shows the value of the
 * bound SimpleListItem. Bit 2 of dirtyFlags asks for the first full bind, and bit 1 is set each
 * time the item changes. executeBindings takes and clears these bits under the lock, and updates
 * the text when either one was set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ItemTextBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final TextView textView0;
    public SimpleListItem item;

    public ItemTextBinding(View view) {
        super(0, view, null);
        // Two binding slots: index 0 is the root, index 1 is the TextView.
        Object[] objects = ViewDataBinding.mapBindings(view, 2, null, null);
        FrameLayout root = (FrameLayout) objects[0];
        this.dirtyFlags = -1L;
        TextView textView = (TextView) objects[1];
        this.textView0 = textView;
        root.setTag(null);
        textView.setTag(null);
        this.setRootTag(view);
        synchronized(this) {
            // Marks the first bind, so the text is set even if no item is ever assigned.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SimpleListItem currentItem = this.item;
        // Mask 3 covers both dirty bits; a null item leaves the text null.
        String text = (dirty & 3L) != 0L && currentItem != null ? currentItem.item.getValue() : null;
        if((dirty & 3L) != 0L) {
            TextViewUtils.setTextIfChanged(this.textView0, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 305 (the item) is accepted; any other id is reported as unhandled.
        if(305 != variableId) {
            return false;
        }

        this.setItem(((SimpleListItem)variable));
        return true;
    }

    public final void setItem(SimpleListItem item) {
        this.item = item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(305);
        this.requestRebind();
    }
}
