package unnamed;

/** Owns the event channel that its producer sends to. */
public interface ChannelSource {
    EventChannel channel();
}
