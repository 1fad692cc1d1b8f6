package unnamed;

/**
 * The incoming call being shown: the caller's user id and the call's channel.
 */
public final class IncomingCallInfo {
    public final String userId;
    public final String channel;

    public IncomingCallInfo(String userId, String channel) {
        this.userId = userId;
        this.channel = channel;
    }

    @Override
    public final String toString() {
        return "IncomingCallInfo{userId='" + userId + "', channel='" + channel + "'}";
    }
}
