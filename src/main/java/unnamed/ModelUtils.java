package unnamed;

/** Shared parts of the model components. */
public final class ModelUtils {
    public static final ModelLogger LOGGER = new ModelLogger();

    private ModelUtils() {
    }
}
