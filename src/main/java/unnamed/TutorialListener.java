package unnamed;

/**
 * The swipe-card screen's reactions: a card swiped to like or pass, and a card taken out with the
 * pass animation.
 */
public interface TutorialListener {
    void onLike();

    void onPass();

    void onMeetingRejected(Object meeting);
}
