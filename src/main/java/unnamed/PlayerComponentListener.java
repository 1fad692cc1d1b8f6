package unnamed;

/** The player's listener for its video surface, dimensions and decoder statistics. */
public final class PlayerComponentListener {
    public final PlayerImpl player;

    public PlayerComponentListener(PlayerImpl player) {
        this.player = player;
    }
}
