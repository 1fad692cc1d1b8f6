package unnamed;

/** An extractor that reads samples from one container format. */
public interface SampleStream extends ContainerExtractor {
}
