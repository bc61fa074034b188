package unnamed;

/**
 * Told once an event has been scheduled: null on success, otherwise the error.
 */
public interface ScheduleCallback {
    void onScheduled(Exception error);
}
