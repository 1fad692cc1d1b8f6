package unnamed;

/** Provides new extractors, one for each container format to try. */
public interface Provider2 {
    ContainerExtractor[] createExtractors();
}
