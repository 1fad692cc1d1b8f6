/*
 * Tree node built on zz, with 2 passed to zz's constructor, that keeps child TreeNodes in
 * containers, b43 items in leaves, and a timestamp. Both finders scan their list in insertion
 * order and return the first element whose Y equals the id, or null if none does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class TreeNode extends zz {
    public final ArrayList containers;
    public final ArrayList leaves;
    public final long timestamp;

    public TreeNode(int groupId, long timestamp) {
        super(groupId, 2);
        this.timestamp = timestamp;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    public final TreeNode findContainer(int fragmentId) {
        // The raw lists are cast per element, so an entry of the wrong type throws
        // ClassCastException during the scan.
        Iterator iterator = this.containers.iterator();
        while (iterator.hasNext()) {
            TreeNode container = (TreeNode) iterator.next();
            if (container.Y == fragmentId) {
                return container;
            }
        }
        return null;
    }

    public final b43 findLeaf(int fragmentId) {
        Iterator iterator = this.leaves.iterator();
        while (iterator.hasNext()) {
            b43 leaf = (b43) iterator.next();
            if (leaf.Y == fragmentId) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return zz.b(this.Y) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
