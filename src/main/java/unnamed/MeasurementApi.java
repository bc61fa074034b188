/*
 * Declares the operations of a measurement API as abstract methods, so each subclass decides how a
 * call is carried out. The only shared state is the owner set at construction, and nothing here
 * imposes an order on the calls.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The calls of the measurement api; subclasses say where each goes.
 */
public abstract class MeasurementApi {
    /**
     * What the api was built for; may be null.
     */
    public final Object owner;

    /**
     * Stores owner as given, null included, and the field is final, so a subclass cannot replace
     * it later.
     */
    public MeasurementApi(Object owner) {
        this.owner = owner;
    }

    public abstract void logEventBundle(String origin, String name, Bundle bundle);

    public abstract void beginAdUnitExposure(String adUnitId);

    public abstract void logEvent(String origin, String name, Bundle bundle);

    public abstract List<Bundle> getConditionalUserProperties(String origin, String name);

    public abstract Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal);

    public abstract void setDefaultEventParameters(Bundle bundle);

    public abstract int getMaxNameLength(String chars);

    public abstract void endAdUnitExposure(String adUnitId);

    public abstract long generateEventId();

    public abstract String getAppInstanceIdSafe();

    public abstract String getAppId();

    public abstract String getAppInstanceId();

    public abstract String getGmpAppId();
}
