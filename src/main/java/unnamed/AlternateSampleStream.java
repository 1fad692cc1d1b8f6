package unnamed;

/** A container extractor that the extractor factories hand out. */
public final class AlternateSampleStream implements ContainerExtractor {
}
