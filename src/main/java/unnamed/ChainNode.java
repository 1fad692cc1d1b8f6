/*
 * Circular doubly linked node holding a ListOwner; a new node links next and previous to itself.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainNode {
    public final Object value;
    public ChainNode next;
    public ChainNode previous;
    public ArrayList items;

    public ChainNode(final ListOwner listOwner) {
        this.next = this;
        this.previous = this;
        this.value = listOwner;
    }
}
