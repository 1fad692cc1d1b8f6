package unnamed;

public interface CameraConfigOptions extends DelegatingStore {
    /**
     * Each key is found by its id string; all five pass null as the third argument.
     */
    Key2 USE_CASE_CONFIG_FACTORY = new Key2("camerax.core.camera.useCaseConfigFactory", CameraConfigFactory.class, null);
    Key2 USE_CASE_COMBINATION_RULE = new Key2("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    Key2 SESSION_PROCESSOR = new Key2("camerax.core.camera.SessionProcessor", SessionProcessor.class, null);
    Key2 IS_POSTVIEW_SUPPORTED = new Key2("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    Key2 IS_CAPTURE_PROCESS_PROGRESS_SUPPORTED = new Key2("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    default void warnIfSessionProcessorSet() {
        // Without a session processor this returns at once; Checks.verify runs only when one is
        // set.
        if (retrieveOption(SESSION_PROCESSOR, null) == null) {
            return;
        }
        Checks.verify();
    }
}
