package unnamed;

/**
 * What a screen playing a user's video offers the player: stopping the video when it cannot go
 * on, and showing a message about a playback problem.
 */
public interface MediaCallbacks {
    void stopVideoAndReset();

    void showMessage(String error);
}
