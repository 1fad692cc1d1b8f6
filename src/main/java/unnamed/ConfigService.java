package unnamed;

/**
 * The configuration service component, looked up by this type.
 */
public interface ConfigService {
}
