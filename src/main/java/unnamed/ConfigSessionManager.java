package unnamed;

/**
 * The session component built by TypedFactory kind 3: the configuration service it reads and the
 * dependency it is given lazily (asked only on first use).
 */
public final class ConfigSessionManager {
    public final ConfigService configService;
    public final DefaultProvider dependency;

    public ConfigSessionManager(ConfigService configService, DefaultProvider dependency) {
        this.configService = configService;
        this.dependency = dependency;
    }
}
