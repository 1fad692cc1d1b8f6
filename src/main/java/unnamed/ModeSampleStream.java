package unnamed;

/** A container extractor set up with the given flags. */
public final class ModeSampleStream implements ContainerExtractor {
    public final int flags;

    public ModeSampleStream(int flags) {
        this.flags = flags;
    }
}
