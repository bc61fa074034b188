/*
 * Declares two remote calls, each of which can throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/**
 * The remote advertising id service.
 */
public interface AdvertisingIdService {
    String getAdvertisingId() throws RemoteException;

    boolean isLimitAdTrackingEnabled(boolean defaultHint) throws RemoteException;
}
