package unnamed;

/** A model that can be downloaded, named by its model name. */
public class ModelDownloadTask {
    public final String modelName;

    public ModelDownloadTask(String modelName) {
        this.modelName = modelName;
    }
}
