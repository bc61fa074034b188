package unnamed;

/**
 * An event handed to a {@link Transport}.
 */
public interface Event {
}
