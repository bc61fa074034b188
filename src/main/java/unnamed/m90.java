package unnamed;

/**
 * Stands in a list's next pointer for a removed node; a holds that node.
 */
public final class m90 {
    public final LockFreeLinkedListNode a;

    public m90(LockFreeLinkedListNode a) {
        this.a = a;
    }
}
