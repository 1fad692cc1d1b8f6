package unnamed;

/**
 * Someone liked the current user.
 */
public class NewLikeEvent extends TopMessageEvent {
}
