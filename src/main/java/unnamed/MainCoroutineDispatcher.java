package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatcher that is confined to the main thread and offers an immediate variant.
 */
public abstract class MainCoroutineDispatcher extends CoroutineDispatcher {

    /**
     * Immediate version of this dispatcher. May throw {@link UnsupportedOperationException}
     * when no immediate version is available.
     */
    public abstract MainCoroutineDispatcher getImmediate();

    /**
     * Returns the public name of this dispatcher, or null if it is neither the main dispatcher
     * nor its immediate version.
     */
    public final String describe() {
        // Identity comparison: only the single instance returned by Dispatchers.getMain counts as
        // the main dispatcher.
        MainCoroutineDispatcher main = Dispatchers.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }
        // Stays null when getImmediate throws, so the check below then matches nothing.
        MainCoroutineDispatcher immediate = null;
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException e) {
            // the main dispatcher has no immediate version
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }

    @Override
    public String toString() {
        String description = describe();
        // Falls back to the class name and hash when describe finds no public name.
        return description == null ? Strings.className(this) + "@" + Strings.hexHash(this) : description;
    }
}
