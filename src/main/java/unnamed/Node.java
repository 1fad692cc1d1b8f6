package unnamed;

/**
 * A waiter in a queue's state chain.
 */
public class Node {
    public Node next;
}
