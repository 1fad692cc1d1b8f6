/*
 * A List view over one key's value collection inside a ValueGroupMap, keeping the map entry and
 * its totalSize count in step with edits. An empty group has no map entry: adding to an empty view
 * puts the delegate under the key, and emptying the view removes the key. Sublists wrap a slice of
 * the delegate and route map updates through their top-level ancestor. A sublist whose parent's
 * delegate has been swapped throws ConcurrentModificationException. Most operations call
 * refreshDelegate first, so an empty top-level view picks up any collection later stored in the
 * map for the same key.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public class ValueGroupList extends AbstractCollection implements List {
    public final Object key;
    public final ValueGroupList parent;
    public final Collection parentDelegate;
    public final ValueGroupMap root;
    public final ValueGroupMap owner;
    /**
     * Not final: refreshDelegate swaps in the map's collection for the key when this top-level
     * view is empty.
     */
    public Collection delegate;

    public ValueGroupList(ValueGroupMap writer, Object key, List delegate, ValueGroupList parent) {
        this.owner = writer;
        this.root = writer;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        // A snapshot of the parent's delegate at creation, compared by identity in refreshDelegate
        // to detect that the parent switched collections.
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    /**
     * Only the top-level view writes to the map, so sublists climb to it; the stored value is the
     * top-level delegate, not the slice.
     */
    public final void putDelegateInMap() {
        ValueGroupList parent = this.parent;
        if (parent != null) {
            parent.putDelegateInMap();
        } else {
            ValueGroupMap handler = this.owner;
            Object key = this.key;
            handler.map.put(key, this.delegate);
        }
    }

    @Override
    public final boolean add(Object obj) {
        refreshDelegate();
        // Emptiness is read before adding because the map entry is absent exactly when the group
        // is empty; the first successful add puts it back.
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(obj);
        if (add) {
            this.owner.totalSize++;
            if (isEmpty) {
                putDelegateInMap();
            }
        }
        return add;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size() also refreshes the delegate. totalSize grows by the measured size change, e.g. 2
        // before and 5 after adds 3.
        int size = size();
        boolean addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            int size2 = this.delegate.size() - size;
            ValueGroupMap handler = this.root;
            handler.totalSize += size2;
            if (size == 0) {
                putDelegateInMap();
            }
        }
        return addAll;
    }

    public final void refreshDelegate() {
        ValueGroupList parent = this.parent;
        if (parent != null) {
            parent.refreshDelegate();
            // Identity check: if the parent now holds a different collection than when this view
            // was made, this slice no longer reflects it, so the view fails fast.
            if (parent.delegate != this.parentDelegate) {
                throw new ConcurrentModificationException();
            }
            return;
        }
        // A non-empty delegate is kept even if the map holds another collection for the key.
        if (this.delegate.isEmpty()) {
            ValueGroupMap handler = this.owner;
            Object key = this.key;
            Collection collection = (Collection) handler.map.get(key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    @Override
    public final void clear() {
        // An already empty list changes nothing, and the map entry is left as it is.
        int size = size();
        if (size == 0) {
            return;
        }
        this.delegate.clear();
        ValueGroupMap handler = this.owner;
        handler.totalSize -= size;
        removeDelegateIfNeeded();
    }

    @Override
    public final boolean contains(Object obj) {
        refreshDelegate();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    /**
     * The top-level view drops the key once its delegate is empty; the check also runs when a
     * sublist made the change.
     */
    public final void removeDelegateIfNeeded() {
        ValueGroupList parent = this.parent;
        if (parent != null) {
            parent.removeDelegateIfNeeded();
        } else if (this.delegate.isEmpty()) {
            ValueGroupMap handler = this.owner;
            Object key = this.key;
            handler.map.remove(key);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode defer to the delegate, so the view equals any list with the same
        // elements in order.
        if (obj == this) {
            return true;
        }
        refreshDelegate();
        return this.delegate.equals(obj);
    }

    @Override
    public final Object get(int i) {
        refreshDelegate();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override
    public final Iterator iterator() {
        refreshDelegate();
        return new ValueGroupIterator(this);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshDelegate();
        return new ValueGroupListIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        refreshDelegate();
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            this.owner.totalSize--;
            removeDelegateIfNeeded();
        }
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size2 is negative after a removal, so totalSize drops by the count actually removed,
        // e.g. going from 5 to 2 adds -3.
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            int size2 = this.delegate.size() - size;
            ValueGroupMap handler = this.owner;
            handler.totalSize += size2;
            removeDelegateIfNeeded();
        }
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Unlike removeAll, an empty argument is not short-circuited: retaining nothing clears the
        // group and drops its key.
        Objects.requireNonNull(collection);
        int size = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            int size2 = this.delegate.size() - size;
            ValueGroupMap handler = this.owner;
            handler.totalSize += size2;
            removeDelegateIfNeeded();
        }
        return retainAll;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshDelegate();
        return ((List) this.delegate).set(i, obj);
    }

    @Override
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override
    public final List subList(int i, int i2) {
        refreshDelegate();
        List subList = ((List) this.delegate).subList(i, i2);
        // New sublists are parented to the top-level view, or to this view's parent when this view
        // is itself a sublist, so sublists made here nest at most one level.
        ValueGroupList valueGroupList = this.parent;
        if (valueGroupList == null) {
            valueGroupList = this;
        }
        // RandomAccess slices get the RandomAccess subclass, so callers keep their indexed-access
        // paths.
        if (subList instanceof RandomAccess) {
            return new RandomAccessValueGroupList(this.root, this.key, subList, valueGroupList);
        }
        return new ValueGroupList(this.root, this.key, subList, valueGroupList);
    }

    @Override
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshDelegate();
        return new ValueGroupListIterator(this, i);
    }

    @Override
    public final Object remove(int i) {
        refreshDelegate();
        // An index-based remove either succeeds or throws, so totalSize is lowered without a
        // success check.
        Object removed = ((List) this.delegate).remove(i);
        this.root.totalSize--;
        removeDelegateIfNeeded();
        return removed;
    }

    @Override
    public final void add(int i, Object obj) {
        refreshDelegate();
        // As in add(Object), emptiness is read first so the map entry is restored when the group
        // was empty.
        boolean isEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        this.root.totalSize++;
        if (isEmpty) {
            putDelegateInMap();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            int size2 = this.delegate.size() - size;
            ValueGroupMap handler = this.owner;
            handler.totalSize += size2;
            if (size == 0) {
                putDelegateInMap();
            }
        }
        return addAll;
    }
}
