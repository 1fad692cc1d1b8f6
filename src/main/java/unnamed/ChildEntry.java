package unnamed;

import android.content.Context;
import android.view.MenuItem;

/**
 * A child menu opened from an item of a parent menu. meta and controller both describe that item.
 */
public class ChildEntry extends ContextMenuBuilder {
    public final ContextMenuBuilder parentMenu;
    public final Item meta;
    public final Item controller;

    public ChildEntry(Context context, ContextMenuBuilder parentMenu, MenuItem item) {
        super(context);
        this.parentMenu = parentMenu;
        this.meta = new Item(item);
        this.controller = this.meta;
    }

    /**
     * The parent-menu item a child menu hangs off.
     */
    public static final class Item {
        public final int id;
        public final MenuItem handle;

        public Item(MenuItem handle) {
            this.handle = handle;
            this.id = handle.getItemId();
        }

        public MenuItem getHandle() {
            return handle;
        }
    }
}
