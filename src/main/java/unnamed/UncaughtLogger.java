/*
 * Uncaught-exception handler that logs the thread's throwable under a fixed name through the
 * owner's app logger.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class UncaughtLogger implements Thread.UncaughtExceptionHandler {
    public final String name;
    public final com.google.android.gms.measurement.internal.k delegate;

    public UncaughtLogger(com.google.android.gms.measurement.internal.k owner, String name) {
        delegate = owner;
        Preconditions.checkNotNull(name);
        this.name = name;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        delegate.app.d().r().b(name, throwable);
    }
}
