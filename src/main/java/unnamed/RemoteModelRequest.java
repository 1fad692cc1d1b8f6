package unnamed;

/** A model event being logged: its type, its options and the download status, if any. */
public final class RemoteModelRequest {
    public final int kind;
    public final boolean flag;
    public ModelEventType eventType;
    public ConfigHolder config;
    public ModelStatus status;

    public RemoteModelRequest(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
