package unnamed;

/**
 * A backend that events are sent to; it encodes each event for itself before it is stored.
 */
public interface TransportBackend {
    Event encode(Event event);
}
