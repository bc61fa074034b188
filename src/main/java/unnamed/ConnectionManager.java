package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

/**
 * Process-wide holder of one shared client; subclasses supply the actual service binding.
 */
public abstract class ConnectionManager {
    public static int CLIENT_VERSION = 4225;
    /**
     * Guards lazy creation of both the client and the handler thread.
     */
    public static final Object LOCK = new Object();
    public static HandlerThread handlerThread;
    public static com.google.android.gms.common.internal.q client;
    /**
     * Read only when the client is first created, so changing it afterwards does not affect an
     * existing client.
     */
    public static boolean useHandlerThread = false;

    /**
     * Retrieve an instance of ConnectionManager by using the given Context.
     * @param context The Context used to create, or access the ConnectionManager.
     * @return A ConnectionManager instance.
     */
    public static ConnectionManager getInstance(Context context) {
        synchronized (LOCK) {
            if (client == null) {
                // Uses the application context so the shared client does not keep a short-lived
                // context such as an Activity.
                client = new com.google.android.gms.common.internal.q(context.getApplicationContext(),
                        useHandlerThread ? getHandlerThread().getLooper() : context.getMainLooper());
            }
        }
        // Read outside the lock; client is assigned only while it is null.
        return client;
    }

    public static HandlerThread getHandlerThread() {
        synchronized (LOCK) {
            if (handlerThread != null) {
                return handlerThread;
            }
            // Started once and reused by every later caller; nothing here quits it.
            handlerThread = new HandlerThread("GoogleApiHandler", 9);
            handlerThread.start();
            return handlerThread;
        }
    }

    public abstract void bindService(ConnectionConfig request, ServiceConnection serviceConnection, String callerName);

    public abstract boolean bindServiceAsync(ConnectionConfig request, ServiceConnection serviceConnection, String callerName, Executor executor);

    /**
     * Binds to a service.
     * @param className The class name of the component in the package
     *                  name to which to connect.
     * @param serviceConnection The connection interface.
     * @param callerName A string describing what the caller class is.
     */
    public final void connect(String packageName, String className, int bindToServiceFlags,
                              ServiceConnection serviceConnection, String callerName, boolean explicitModuleDependency) {
        // Goes through bindService, not bindServiceAsync.
        bindService(new ConnectionConfig(packageName, className, bindToServiceFlags, explicitModuleDependency),
                serviceConnection, callerName);
    }

    /**
     * Gets the client version.
     */
    public static int getClientVersion() {
        return CLIENT_VERSION;
    }
}
