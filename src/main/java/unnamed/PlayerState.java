package unnamed;

/** The state of a player: one of 1 idle, 2 buffering, 3 ready, 4 ended. */
public final class PlayerState {
    public final int state;

    public PlayerState(int state) {
        this.state = state;
    }
}
