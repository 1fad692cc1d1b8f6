package unnamed;

/** Holder of a source; its users only test whether one is set. */
public class SourceHolder {
}
