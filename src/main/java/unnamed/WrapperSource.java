package unnamed;

/**
 * A message that schemas size, hash, compare and write.
 */
public interface WrapperSource {
}
