package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The weights of a downloadable model, by weight name. */
public class ModelSpec {
    /** Weight names that are stored under another name; a null value rejects the weights. */
    public static final Map<String, String> keyMapping = new HashMap<>();

    public final Map weights;

    public ModelSpec(Map weights) {
        this.weights = weights;
    }
}
