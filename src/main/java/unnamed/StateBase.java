package unnamed;

import java.util.HashSet;

/**
 * A state that adds its identifiers to a set.
 */
public abstract class StateBase {
    public static final int DEFAULT_STATE = 0;

    public abstract void collectState(HashSet<String> identifierSet);
}
