/*
 * Declares an abstract subclass of BaseObject that adds no members.
 */
package unnamed;

public abstract class AbstractBaseObject extends BaseObject {
}
