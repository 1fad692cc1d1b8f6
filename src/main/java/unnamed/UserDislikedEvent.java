package unnamed;

/**
 * Posted on the event bus after a dislike was sent; carries the tag of the disliked user.
 */
public class UserDislikedEvent {
    public final String tag;

    public UserDislikedEvent(String tag) {
        this.tag = tag;
    }
}
