package unnamed;

/** One open level of a cascading menu: its popup window and its position among the levels. */
public final class MenuPopupInfo {
    public final ListPopup window;
    public final int position;

    public MenuPopupInfo(ListPopup window, int position) {
        this.window = window;
        this.position = position;
    }
}
