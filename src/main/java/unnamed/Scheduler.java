package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs a section of work under its guard and returns the section's result.
 */
public interface Scheduler {
    <T> T run(Callable<T> section) throws Exception;
}
