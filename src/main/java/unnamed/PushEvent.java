package unnamed;

/**
 * What InternalPushReceiver posts when the user taps an in-app push; screens subscribe to it and
 * hand it to BaseActivity.handlePushEvent, which opens the screen for its kind.
 */
public abstract class PushEvent {
}
