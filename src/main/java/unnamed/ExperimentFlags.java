/*
 * Builds one boolean flag for the experiment-reporting setting, once, at class initialization,
 * passing true as its default argument.
 */
package unnamed;

import android.net.Uri;

public final class ExperimentFlags {
    public static final FlagValue experimentFlag;
    static {
        Uri baseUri = FlagUris.baseUri();
        experimentFlag = new FlagConfig(baseUri, true, true)
                .booleanFlag("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
