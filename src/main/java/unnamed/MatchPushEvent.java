package unnamed;

/**
 * A tapped match push: opens the match screen for the matched user.
 */
public class MatchPushEvent extends PushEvent {
    public NewViewEvent match;
}
