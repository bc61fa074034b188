package unnamed;

/**
 * The transport runtime; its class name names the transport's logger.
 */
public final class TransportBootstrap {
}
