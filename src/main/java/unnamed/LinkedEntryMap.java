/*
 * Keeps key-value nodes in insertion order as a doubly linked list between head and tail, and
 * finds keys with a linear scan. Every iterator it hands out is held in a weak map, so remove can
 * notify each iterator that is still referenced before it unlinks a node. Equality, hash code and
 * string form all walk the list through such iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedEntryMap implements Iterable {

  public final WeakHashMap iterators = new WeakHashMap();
  public Node tail;
  public Node head;
  public int size = 0;

  public Node findEntry(Object key) {
    Node node = head;
    while (node != null) {
      // Stored keys must not be null, because equals is called on each stored key in turn.
      if (node.key.equals(key)) {
        return node;
      }
      node = node.next;
    }
    return null;
  }

  public Object put(Object key, Object value) {
    Node entry = findEntry(key);
    // An existing key keeps its old value, which is returned unchanged, so put only ever adds
    // absent keys.
    if (entry != null) {
      return entry.value;
    }

    Node newEntry = new Node(key, value);
    size++;

    // On an empty list the new node becomes both head and tail; otherwise it is linked after the
    // old tail.
    if (tail == null) {
      head = newEntry;
      tail = newEntry;
    } else {
      Node oldTail = tail;
      oldTail.next = newEntry;
      newEntry.prev = oldTail;
      tail = newEntry;
    }

    return null;
  }

  public Object remove(Object key) {

    Node toRemove = findEntry(key);
    if (toRemove == null) {
      return null;
    }
    size--;

    // Listeners are told while the node still has its neighbour links, before those links are
    // rewired below.
    if (!iterators.isEmpty()) {
      for (NodeListener listener : (Set<NodeListener>) iterators.keySet()) {
        listener.onNodeRemoved(toRemove);
      }
    }

    Node nextNode = toRemove.next;
    Node prevNode = toRemove.prev;

    if (prevNode != null) {
      prevNode.next = nextNode;
    } else {
      head = nextNode;
    }

    if (nextNode != null) {
      nextNode.prev = prevNode;
    } else {
      tail = prevNode;
    }

    // Clearing both links detaches the removed node from the list completely.
    toRemove.prev = null;
    toRemove.next = null;

    return toRemove.value;
  }

  @SuppressWarnings({"ShortCircuitBoolean", "unchecked", "rawtypes"})
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LinkedEntryMap)) return false;
    LinkedEntryMap that = (LinkedEntryMap) o;
    // A size mismatch returns false before either list is walked.
    if (size != that.size) return false;

    Iterator    i1      = this.iterator();
    Iterator    i2      = that.iterator();
    while (i1.hasNext()) {
      if (!i2.hasNext()) return false;
      Object obj1 = i1.next();
      Object obj2 = i2.next();
      if (!(obj1 == null ? obj2 == null : obj1.equals(obj2))) return false;
    }
    return !i2.hasNext();
  }

  @Override
  public final int hashCode() {
    int       sum  = 0;
    Iterator it = iterator();
    while (it.hasNext()) {
      // Each element must be non-null, since its hashCode is called directly.
      sum += it.next().hashCode();
    }
    return sum;
  }

  @Override
  public final Iterator iterator() {
    TreeNodeIterator it = new TreeNodeIterator(head, tail, 0);
    // The stored value false is never read; the key alone lets remove reach this iterator.
    iterators.put(it, false);
    return it;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("[");
    Iterator it = iterator();
    while (it.hasNext()) {
      sb.append(((Map.Entry) it.next()).toString());
      if (it.hasNext()) {
        sb.append(", ");
      }
    }

    sb.append("]");
    return sb.toString();
  }
}
