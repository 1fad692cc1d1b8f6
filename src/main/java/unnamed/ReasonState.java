package unnamed;

/**
 * Ends the account deletion: once the server has accepted it, open() runs the reset the reason
 * screen has set as its listener (app state cleared, start screen opened).
 */
public final class ReasonState {
    public final int kind;
    public ResetCallback listener;

    public ReasonState(int kind) {
        this.kind = kind;
    }

    public void open(Object result, Object error) {
        if (error == null && listener != null) {
            listener.resetAppState();
        }
    }
}
