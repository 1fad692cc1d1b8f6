package unnamed;

import com.tellavan.dating.ui.activity.MainActivity;

/**
 * A bottom-navigation item chosen while the main screen was paused, selected when it resumes.
 */
public final class SelectItemAction implements Runnable {
    public final int itemId;
    public final int kind;
    public final Object owner;

    public SelectItemAction(int itemId, int kind, Object owner) {
        this.itemId = itemId;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        ((MainActivity) owner).selectNavItem(itemId);
    }
}
