package unnamed;

/**
 * The instance a scheduler holds once provided.
 */
public final class ProvidedInstance {
}
