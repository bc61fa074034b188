package unnamed

/**
 * One shared instance, created once as a top-level val.
 */
internal val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

// Returns the node held by a wrapper, otherwise this object as a node.
internal fun Any?.asNode(): LockFreeLinkedListNode = (this as? Removed)?.ref ?: this as LockFreeLinkedListNode

private val LIST_EMPTY = Symbol("LIST_EMPTY")
