package unnamed;

/**
 * Posted on the event bus when the server answers that the day's likes are used up.
 */
public class LikesLimitReachedEvent {
}
