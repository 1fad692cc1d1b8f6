package unnamed;

public interface MenuPresenterCallback {
    void discard(ContextMenuBuilder menu);
}
