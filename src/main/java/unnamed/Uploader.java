package unnamed;

/**
 * Keeps events until they are uploaded.
 */
public interface Uploader {
    void enqueue(TransportContext transportContext, Event event);
}
