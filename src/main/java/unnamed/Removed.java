package unnamed;

/**
 * Stands in a list's next pointer for a removed node; ref holds that node.
 */
public final class Removed {
    public final LockFreeLinkedListNode ref;

    public Removed(LockFreeLinkedListNode ref) {
        this.ref = ref;
    }
}
