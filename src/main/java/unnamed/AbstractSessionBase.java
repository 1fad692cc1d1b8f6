/*
 * Abstract subclass of BaseObject that adds no fields or methods of its own.
 */
package unnamed;

public abstract class AbstractSessionBase extends BaseObject {
}
