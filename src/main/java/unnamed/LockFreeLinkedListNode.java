package unnamed;

/**
 * A node of a lock-free linked list.
 */
public class LockFreeLinkedListNode {
}
