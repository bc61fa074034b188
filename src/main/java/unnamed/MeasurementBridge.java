/*
 * Implements MeasurementApi by forwarding to a measurement object. Most calls go to the
 * EventService taken once from measurement.I() in the constructor. Ad unit exposure goes to
 * measurement.y() with the time from measurement.e().elapsedRealtime(), and event ids come from
 * measurement.N().r0(). The bridge keeps no state of its own beyond these two references.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge extends MeasurementApi {
    public final com.google.android.gms.measurement.internal.l measurement;
    public final EventService eventService;

    public MeasurementBridge(com.google.android.gms.measurement.internal.l localService) {
        // Nothing is passed up to MeasurementApi; the service must be non-null before its fields
        // are read.
        super(null);
        Preconditions.checkNotNull(localService);
        this.measurement = localService;
        eventService = localService.I();
    }

    @Override
    public final void logEventBundle(String origin, String name, Bundle bundle) {
        eventService.logEventBundle(origin, name, bundle);
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        // Both begin and end pass the adUnitId with the current elapsed-realtime clock value.
        measurement.y().l(adUnitId, measurement.e().elapsedRealtime());
    }

    @Override
    public final void logEvent(
            String origin, String name, Bundle bundle) {
        // Calls measurement.I() on each call instead of using the cached eventService.
        measurement.I().logEvent(origin, name, bundle);
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String name) {
        return eventService.getConditionalUserProperties(origin, name);
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        return eventService.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        eventService.setDefaultEventParameters(bundle);
    }

    @Override
    public final int getMaxNameLength(String chars) {
        // checkName runs for its checks; the result is 25 for any input.
        eventService.checkName(chars);
        return 25;
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        measurement.y().m(adUnitId, measurement.e().elapsedRealtime());
    }

    @Override
    public final long generateEventId() {
        return measurement.N().r0();
    }

    @Override
    public final String getAppInstanceIdSafe() {
        return eventService.getAppInstanceIdSafe();
    }

    @Override
    public final String getAppId() {
        // Returns the same value as getAppInstanceId.
        return eventService.getAppInstanceId();
    }

    @Override
    public final String getAppInstanceId() {
        return eventService.getAppInstanceId();
    }

    @Override
    public final String getGmpAppId() {
        return eventService.getGmpAppId();
    }
}
