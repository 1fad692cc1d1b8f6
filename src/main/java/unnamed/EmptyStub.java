/*
 * Declares a final subclass of BaseStub with no members of its own.
 */
package unnamed;

public final class EmptyStub extends BaseStub {

}
