package unnamed;

/**
 * Identifies a window.
 */
public interface WindowIdentity {
}
