/*
 * Declares an abstract subtype of BaseTask that adds no members of its own.
 */
package unnamed;

public abstract class ExtendedBaseTask extends BaseTask {
}
