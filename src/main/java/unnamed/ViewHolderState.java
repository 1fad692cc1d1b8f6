package unnamed;

/**
 * Saved state of one panel of a window's menus: the menu shown in it (decorator) and the
 * position it was opened at.
 */
public final class ViewHolderState {
    public final int featureId;
    public ContextMenuBuilder decorator;
    public int paddingLeft;
    public boolean isOpen;
    public boolean isExpanded;

    public ViewHolderState(int featureId) {
        this.featureId = featureId;
        this.paddingLeft = featureId;
    }
}
