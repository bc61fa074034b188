package unnamed;

/**
 * A LiveData value that is to be acted on once, even when the observer sees it again.
 */
public class OneTimeEvent<T> {

    private final T content;
    private boolean handled;

    public OneTimeEvent(T content) {
        this.content = content;
    }

    /** True the first time only. */
    boolean take() {
        if (handled) {
            return false;
        }
        handled = true;
        return true;
    }

    T getContent() {
        return content;
    }
}
