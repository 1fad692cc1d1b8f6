package unnamed;

/** An element of a list, passed through a mapper step unchanged. */
public interface Item {
}
