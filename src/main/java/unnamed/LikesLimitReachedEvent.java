package unnamed;

/**
 * Posted when the likes given from the feed reach the limit; the main screen shows the likes popup.
 */
public class LikesLimitReachedEvent {
}
