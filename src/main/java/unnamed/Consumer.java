package unnamed;

/**
 * Marks an object handed to code as a callback. Implementers take their results through their
 * own callback methods (activity results, task continuations and the like); this type adds none.
 */
public interface Consumer {
}
