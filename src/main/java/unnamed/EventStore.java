package unnamed;

/**
 * Schedules the upload of the events kept for a context.
 */
public interface EventStore {
    void schedule(TransportContext transportContext, int attemptNumber);
}
