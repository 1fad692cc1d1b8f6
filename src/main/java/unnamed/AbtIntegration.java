package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the A/B experiments currently assigned to this app instance. replaceAllExperiments
 * swaps in the whole set at once.
 */
public final class AbtIntegration {
    private final List<Object> experiments = new ArrayList<>();

    public synchronized void replaceAllExperiments(List<?> newExperiments) throws AbtException {
        if (newExperiments == null) {
            throw new AbtException("The replacementExperiments list is null.");
        }
        this.experiments.clear();
        this.experiments.addAll(newExperiments);
    }

    public synchronized List<Object> getExperiments() {
        return new ArrayList<>(this.experiments);
    }
}
