/*
 * Base for value objects whose text form is the simple class name from
 * ReflectionFactoryHolder.kotlinClass and whose hash is the hash of that name.
 */
package unnamed;

public abstract class AbstractValueObject {

    public final int kind;

    public AbstractValueObject() {
        this.kind = 1;
    }

    @Override
    public int hashCode() {
        // kind is always 1 from the only constructor, so case 1 is taken here and in toString, and
        // all instances of one subclass share one hash.
        switch (this.kind) {
            case 1: {
                return toString().hashCode();
            }
            default: {
                return super.hashCode();
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                return ReflectionFactoryHolder.kotlinClass(getClass()).getSimpleName();
            }
            default: {
                return super.toString();
            }
        }
    }
}
