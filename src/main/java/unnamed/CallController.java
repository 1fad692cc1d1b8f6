package unnamed;

/**
 * A video call screen's model that can end the running call.
 */
public interface CallController {

    void stopCall();
}
