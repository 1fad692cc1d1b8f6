package unnamed;

import java.util.Objects;

/**
 * Identifies a video call by its caller and channel; equal keys are the same call.
 */
public final class MessageKey {
    public final String userId;
    public final String channel;

    public MessageKey(String userId, String channel) {
        this.userId = userId;
        this.channel = channel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageKey)) return false;
        MessageKey other = (MessageKey) o;
        return Objects.equals(userId, other.userId) && Objects.equals(channel, other.channel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, channel);
    }
}
