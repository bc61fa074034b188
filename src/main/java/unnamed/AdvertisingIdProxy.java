/*
 * Client side of the advertising ID binder interface. Each call fills a data parcel, sends it with
 * a transaction code, reads one value from the reply and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BaseBinderProxy implements AdvertisingIdService {
    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(boolean defaultHint) throws RemoteException {
        Parcel data = obtainData();
        // Always writes true; the defaultHint argument is not used.
        ParcelUtils.writeBoolean(data, true);
        // Code 2 asks for the limit-ad-tracking flag; code 1 below asks for the advertising ID
        // string.
        Parcel reply = transact(2, data);
        boolean limited = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return limited;
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel reply = transact(1, obtainData());
        String advertisingId = reply.readString();
        reply.recycle();
        return advertisingId;
    }
}
