package unnamed;

/**
 * Builder of a camera use case's settings: the mutable options being filled in, and the finished
 * settings read from them.
 */
public interface UseCaseConfigBuilder {
    ConfigBuilder getConfig();

    ConfigBuilder createConfig();
}
