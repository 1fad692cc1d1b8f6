package unnamed;

/** A downloadable translation model for one language; modelId is the language tag. */
public final class RemoteLanguageModel extends ModelDownloadTask {
    public final String modelId;

    public RemoteLanguageModel(String modelId) {
        super("translate_" + modelId);
        this.modelId = modelId;
    }
}
