package unnamed;

/**
 * Builds a {@link ViewState} by applying submitted updates to it in order. The subclasses are
 * picked by API level (see ViewHolderRef kind 24).
 */
public abstract class StateBuilder {
    public final ViewState state;

    public StateBuilder(ViewState state) {
        this.state = state;
    }

    /** Applies the update to the state now. */
    public void submit(StateUpdate update) {
        update.run();
    }

    public ViewState getState() {
        return state;
    }
}
