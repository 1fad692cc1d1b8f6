/*
 * Defines option keys for a camera configuration and a default check on the session processor
 * option. Each key pairs a string identifier with the value class it expects and a null third
 * argument.
 */
package unnamed;

public interface CameraConfigOptions extends DelegatingStore {
    ConfigOptionKey USE_CASE_CONFIG_FACTORY = new ConfigOptionKey("camerax.core.camera.useCaseConfigFactory", CameraConfigFactory.class, null);
    ConfigOptionKey USE_CASE_COMBINATION_RULE = new ConfigOptionKey("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    ConfigOptionKey SESSION_PROCESSOR = new ConfigOptionKey("camerax.core.camera.SessionProcessor", SessionProcessor.class, null);
    ConfigOptionKey IS_POSTVIEW_SUPPORTED = new ConfigOptionKey("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    ConfigOptionKey IS_CAPTURE_PROCESS_PROGRESS_SUPPORTED = new ConfigOptionKey("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    /**
     * Returns at once when no session processor is stored, since the lookup falls back to null;
     * only when one is present does it run Checks.verify.
     */
    default void warnIfSessionProcessorSet() {
        if (retrieveOption(SESSION_PROCESSOR, null) == null) {
            return;
        }
        Checks.verify();
    }
}
