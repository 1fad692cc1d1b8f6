package unnamed;

/** A model event with the header (library version and model name) it is logged with. */
public final class ModelEventInfo {
    public final Object request;
    public Object header;

    public ModelEventInfo(RemoteModelRequest request) {
        this.request = request;
    }
}
