package unnamed;

/**
 * An event that screens show as a message at the top: a new message, view, match or like.
 */
public class TopMessageEvent {
}
