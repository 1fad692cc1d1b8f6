package unnamed;

/** Something that hands out work; the holder built from it keeps only the dispatcher. */
public interface TaskSource {
}
