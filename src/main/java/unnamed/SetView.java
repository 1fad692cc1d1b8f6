/*
 * Routes each set operation by kind to the matching backing map, so the class acts as that map's
 * entry set without copying entries. Kind 0 handles only size and iteration itself and leaves
 * contains, remove, add and clear to AbstractSet's iterator-based defaults. Kind 1 checks and
 * removes through the tree's node lookup, and kind 2 checks by key lookup plus value comparison.
 * Only kind 2 supports add; the others fall back to AbstractCollection.add, which throws
 * UnsupportedOperationException.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Entry-set view over one of three maps, chosen by kind: 0 ArrayMap, 1 ArrayCollection2, 2
 * SmallSortedMap. Every operation goes to the backing map, so changes show in both.
 */
public final class SetView extends AbstractSet {
    public final int kind;
    public final Map backing;

    public SetView(Map map, int i) {
        this.kind = i;
        this.backing = map;
    }

    @Override
    public boolean add(Object any) {
        switch (this.kind) {
            case 2:
                Map.Entry entry = (Map.Entry) any;
                // An entry whose key maps to an equal value is already present and returns false.
                // A new key, or a present key with another value, goes to putEntry and returns
                // true.
                boolean needToAdd = !this.contains(entry);
                if (needToAdd) {
                    ((SmallSortedMap) this.backing).putEntry((Comparable) entry.getKey(), entry.getValue());
                }
                return needToAdd;
            default:
                return super.add(any);
        }
    }

    @Override
    public void clear() {
        int i = this.kind;
        Map map = this.backing;
        switch (i) {
            case 1:
                ((ArrayCollection2) map).clear();
                break;
            case 2:
                ((SmallSortedMap) map).clear();
                break;
            default:
                super.clear();
                break;
        }
    }

    @Override
    public boolean contains(Object any) {
        switch (this.kind) {
            case 1:
                if (any instanceof Map.Entry) {
                    ArrayCollection2 treeMap = (ArrayCollection2) this.backing;
                    Map.Entry entry = (Map.Entry) any;
                    Object key = entry.getKey();
                    TreeNode2 treeNode_e;
                    // Null keys, and keys the tree cannot compare (find throwing
                    // ClassCastException), count as absent instead of failing.
                    if (key != null) {
                        try {
                            treeNode_e = treeMap.find(key, false);
                        } catch (ClassCastException e) {
                            treeNode_e = null;
                        }
                    } else {
                        treeNode_e = null;
                    }
                    // Values compare with Objects.equals, so a key stored with a null value
                    // matches an entry holding null.
                    return treeNode_e != null && Objects.equals(treeNode_e.value, entry.getValue());
                }

                return false;
            case 2:
                SmallSortedMap smallSortedMap = (SmallSortedMap) this.backing;
                Map.Entry _entry = (Map.Entry) any;
                Object e_key = _entry.getKey();
                Object this_get = smallSortedMap.get(e_key);
                Object e_value = _entry.getValue();
                // Equal when both values are the same reference or equals says so.
                return (this_get == e_value || (this_get != null && this_get.equals(e_value)));
        }

        return super.contains(any);
    }

    @Override
    public final java.util.Iterator iterator() {
        int i = this.kind;
        Map map = this.backing;
        switch (i) {
            case 0:
                return new MapEntryIterator((ArrayMap) map);
            case 1:
                return new TreeIterator((ArrayCollection2) map);
            default:
                return new MapIterator((SmallSortedMap) map);
        }
    }

    @Override
    public boolean remove(Object any) {
        boolean shouldRemove;
        switch (this.kind) {
            case 1:
                ArrayCollection2 treeMap = (ArrayCollection2) this.backing;
                shouldRemove = false;
                if (any instanceof java.util.Map.Entry) {
                    java.util.Map.Entry entry = (java.util.Map.Entry) any;
                    Object key = entry.getKey();
                    TreeNode2 treeNode_e;
                    if (key != null) {
                        try {
                            treeNode_e = treeMap.find(key, false);
                        } catch (ClassCastException e) {
                            treeNode_e = null;
                        }
                    } else {
                        treeNode_e = null;
                    }
                    Object entry_value;
                    if (treeNode_e != null) {
                        entry_value = treeNode_e.value;
                    } else {
                        entry_value = null;
                    }

                    // Removes only when the key is found and its value matches; a present key with
                    // another value is left in place and false is returned.
                    shouldRemove = (treeNode_e != null && Objects.equals(entry_value, entry.getValue()));
                    if (shouldRemove) {
                        treeMap.removeNode(treeNode_e, true);
                        return true;
                    }

                    return false;
                }

                return false;
            case 2:
                Map.Entry entry = (Map.Entry) any;
                // Reuses contains, so kind 2 removes by key only after the whole entry has
                // matched.
                shouldRemove = this.contains(entry);
                if (shouldRemove) {
                    ((SmallSortedMap) this.backing).remove(entry.getKey());
                }
                return shouldRemove;
            default:
                return super.remove(any);
        }
    }

    @Override
    public final int size() {
        int i = this.kind;
        Map map = this.backing;
        switch (i) {
            case 0:
                // Kinds 0 and 1 read the maps' count fields directly; any kind other than 0 or 1
                // is treated as a SmallSortedMap, as in iterator.
                return ((ArrayMap) map).count;
            case 1:
                return ((ArrayCollection2) map).count;
            default:
                return ((SmallSortedMap) map).size();
        }
    }
}
