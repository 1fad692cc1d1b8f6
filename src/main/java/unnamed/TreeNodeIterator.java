/*
 * Walks a linked chain of TreeNode from head to tail, stepping through prev when direction is 0
 * and through next otherwise. It stays usable when nodes are removed during the walk. next returns
 * the current head and advances it, clearing head once tail has been returned. onNodeRemoved moves
 * head or tail off a node that is being removed.
 */
package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator extends TreeIteratorBase implements Iterator {
    public final int direction;
    public TreeNode head;
    public TreeNode tail;

    public TreeNodeIterator(TreeNode head, TreeNode tail, int direction) {

        this.direction = direction;
        this.head = head;
        this.tail = tail;
    }

    @Override
    public final void onNodeRemoved(TreeNode node) {
        if (tail == node && node == head) {
            head = null;
            tail = null;
        }

        // A removed tail moves one step back toward head, using the link opposite to the one
        // successor follows.
        if (tail == node) {
            switch (direction) {
                case 0:
                    tail = tail.next;
                    break;

                default:
                    tail = tail.prev;
                    break;
            }
        }

        // A removed head advances like next does, unless it was already the last node.
        if (head == node) {
            head = head != tail && tail != null ? successor(head) : null;
        }
    }

    public final TreeNode successor(TreeNode treeNode) {
        switch (direction) {
            case 0:
                return treeNode.prev;
            default:
                return treeNode.next;
        }

    }

    @Override
    public final Object next() {
        TreeNode currentNode = head;
        // For example, with direction 1 over A-B-C, head A and tail C, the calls return A, B and
        // C, and then hasNext is false.
        TreeNode nextNode = currentNode != tail && tail != null ? successor(currentNode) : null;
        head = nextNode;

        return currentNode;
    }

    @Override
    public final boolean hasNext() {
        return head != null;
    }
}
