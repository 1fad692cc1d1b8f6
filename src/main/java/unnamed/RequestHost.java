package unnamed;

/** Holds the sink that surface requests are passed on to. */
public final class RequestHost {
    public final Sink requestSink;

    public RequestHost(Sink requestSink) {
        this.requestSink = requestSink;
    }
}
