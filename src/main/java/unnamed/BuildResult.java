package unnamed;

/** What a Builder produces. */
public class BuildResult {
}
