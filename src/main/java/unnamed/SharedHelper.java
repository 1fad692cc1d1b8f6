package unnamed;

/**
 * A helper a screen holds while its view exists, given back with release() when the view goes
 * (MeetingsMaleSelfFragment releases it from RunnableTask 17 while its activity is alive).
 */
public interface SharedHelper {
    void release();
}
