package unnamed;

/**
 * Target type of a posted action. Its users only cast to it; it declares no members.
 */
public interface ActionTarget {
}
