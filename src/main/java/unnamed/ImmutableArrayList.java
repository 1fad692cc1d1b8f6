/*
 * Read-only list over the first length entries of an array it keeps without copying; EMPTY is the
 * shared zero-length instance.
 */
package unnamed;

public final class ImmutableArrayList extends BaseImmutableList
{
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;
    
    public ImmutableArrayList(final int length, final Object[] elements) {
        this.elements = elements;
        this.length = length;
    }
    
    @Override
    public final int copyIntoArray(final Object[] array) {
        // The target must hold at least length slots; entries past length in the backing array are
        // never copied.
        System.arraycopy(this.elements, 0, array, 0, this.length);
        return this.length;
    }
    
    @Override
    public final Object get(final int n) {
        AppUtils2.checkElementIndex(n, this.length);
        final Object o = this.elements[n];
        // Throws NullPointerException for a null element, after the index check has rejected n
        // outside 0 to length-1.
        o.getClass();
        return o;
    }
    
    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
    
    @Override
    public final int internalOffset() {
        return 0;
    }
    
    @Override
    public final int internalSize() {
        return this.length;
    }
    
    @Override
    public final int size() {
        return this.length;
    }
}
