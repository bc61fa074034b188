/*
 * Base state whose state starts at DEFAULT_STATE and which adds nothing to the identifier set.
 */
package unnamed;

import java.util.HashSet;

public abstract class SetBackedState extends StateBase {
    public int state = StateBase.DEFAULT_STATE;

    @Override
    public void collectState(HashSet<String> identifierSet) {
    }
}
