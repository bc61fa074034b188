package unnamed;

/**
 * Holds listeners.
 */
public interface ListenerRegistry {
    /**
     * A listener kept by a registry.
     */
    interface Listener {
    }
}
