package unnamed;

/** Parses one kind of media stream. */
public interface StreamParser extends ContainerExtractor {
}
