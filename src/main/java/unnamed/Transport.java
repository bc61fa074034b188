package unnamed;

/**
 * Hands events over for sending.
 */
public interface Transport {
    void send(TransportContext transportContext, Event event, ScheduleCallback callback);
}
