package unnamed;

/**
 * Finds the backend registered under a name, or null when there is none.
 */
public interface BackendRegistry {
    TransportBackend get(String backendName);
}
