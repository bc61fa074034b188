package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Logs uncaught exceptions under the given name; it neither rethrows nor forwards to another
 * handler.
 */
public final class UncaughtLogger implements Thread.UncaughtExceptionHandler {
    public final String service;
    public final com.google.android.gms.measurement.internal.k delegate;

    public UncaughtLogger(com.google.android.gms.measurement.internal.k owner, String name) {
        delegate = owner;
        Preconditions.checkNotNull(name);
        service = name;
    }

    @Override
    public final synchronized void uncaughtException(Thread paramThread, Throwable paramThrowable) {
        delegate.app.d().r().b(service, paramThrowable);
    }
}
