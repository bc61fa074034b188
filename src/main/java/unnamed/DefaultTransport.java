/*
 * Runs event scheduling off the caller's thread. send queues the work on the executor, which looks
 * up the backend named by the context, encodes the event with it and hands the scheduler a task.
 * That task enqueues the encoded event with the uploader and then calls eventStore.schedule for
 * the context. The outcome of the lookup, the encoding and the handoff reaches the caller only
 * through the ScheduleCallback.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Default {@link Transport} implementation.
 */
public class DefaultTransport implements Transport {

    /**
     * Messages are logged under TransportBootstrap's class name, not under this class's name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportBootstrap.class.getName());

    public final Executor executor;

    public final BackendRegistry backendRegistry;

    public final EventStore eventStore;

    public final Uploader uploader;

    public final Scheduler scheduler;

    public DefaultTransport(Executor executor,
                            BackendRegistry backendRegistry,
                            EventStore eventStore,
                            Uploader uploader,
                            Scheduler scheduler) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.uploader = uploader;
        this.scheduler = scheduler;
    }

    @Override
    public void send(TransportContext transportContext, Event event, ScheduleCallback callback) {
        // send returns at once, and the callback is invoked later from the executor.
        executor.execute(
                () -> scheduleEvent(transportContext, callback, event)
        );
    }

    /**
     * Encodes the event with the {@link TransportBackend} registered for the context and hands it to the
     * scheduler; the callback receives null on success or the error that occurred.
     */
    private void scheduleEvent(TransportContext transportContext,
                               ScheduleCallback callback,
                               Event event) {
        try {
            TransportBackend transportBackend = this.backendRegistry.get(transportContext.getBackendName());
            if (transportBackend == null) {
                String message = String.format("Transport backend '%s' is not registered",
                        transportContext.getBackendName());
                LOGGER.warning(message);
                // An unknown backend name ends the work here, without encoding or scheduling
                // anything.
                callback.onScheduled(new IllegalArgumentException(message));
                return;
            }
            Event backendEncodedEvent = transportBackend.encode(event);
            scheduler.run(() -> storeAndDispatch(transportContext, backendEncodedEvent));
            // Success is reported as soon as scheduler.run returns without throwing.
            callback.onScheduled(null);
        } catch (Exception e) {
            // Any exception from the lookup, the encoding or scheduler.run is passed to the
            // callback instead of being thrown on the executor's thread.
            LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.onScheduled(e);
        }
    }

    private Object storeAndDispatch(TransportContext transportContext, Event event) {
        // The event is queued with the uploader before eventStore.schedule is called for the same
        // context.
        this.uploader.enqueue(transportContext, event);
        this.eventStore.schedule(transportContext, 1);
        return null;
    }
}
