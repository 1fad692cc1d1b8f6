package unnamed;

/** Key that names one kind of element; it declares nothing itself. */
public interface ElementKey {
}
