package unnamed;

/**
 * The screen that starts AppRepository's load (AppRepository.host).
 */
public interface AppHost {
}
