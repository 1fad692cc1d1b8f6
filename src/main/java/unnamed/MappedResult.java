package unnamed;

/** A result produced by a mapper step; each implementation carries its own data. */
public interface MappedResult {
}
