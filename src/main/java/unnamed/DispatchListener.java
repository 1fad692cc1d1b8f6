package unnamed;

/** Told of dispatched events by id: audio track events and other events. */
public interface DispatchListener {
    void onEvent(int eventId, AudioTrackBuilder event);

    void onOther(int eventId, EventData event);
}
