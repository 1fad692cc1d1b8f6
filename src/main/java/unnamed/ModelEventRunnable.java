package unnamed;

/** Logs one model event off the caller's thread, with the header for the given library name. */
public final class ModelEventRunnable implements Runnable {
    public final ModelHolder holder;
    public final ModelEventInfo eventInfo;
    public final ModelEventType event;
    public final String modelName;
    public final int kind;
    public final boolean flag;

    public ModelEventRunnable(ModelHolder holder, ModelEventInfo eventInfo, ModelEventType event, String modelName, int kind, boolean flag) {
        this.holder = holder;
        this.eventInfo = eventInfo;
        this.event = event;
        this.modelName = modelName;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        ((RemoteModelRequest) eventInfo.request).eventType = event;
        eventInfo.header = holder.createHeader("NA", modelName);
        holder.eventLogger.log(eventInfo);
    }
}
