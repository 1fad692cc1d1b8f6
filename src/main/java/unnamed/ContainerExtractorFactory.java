package unnamed;

/** Provides new extractors, one for each container format to try. */
public interface ContainerExtractorFactory {
    ContainerExtractor[] createExtractors();
}
