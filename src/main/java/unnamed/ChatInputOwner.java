package unnamed;

/** Owns the presenter whose paused session is resumed when a load result comes back. */
public final class ChatInputOwner {
    public final PhotoPresenter presenter;

    public ChatInputOwner(PhotoPresenter presenter) {
        this.presenter = presenter;
    }
}
