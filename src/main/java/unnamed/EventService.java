/*
 * Declares the service calls for logging events under an origin, reading conditional and other
 * user properties, setting default event parameters, checking names and reading the app instance
 * and GMP app ids.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement event service: logs events and keeps user properties and ids.
 */
public interface EventService {
    void logEvent(String origin, String name, Bundle bundle);

    void logEventBundle(String origin, String name, Bundle bundle);

    List<Bundle> getConditionalUserProperties(String origin, String name);

    Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal);

    void setDefaultEventParameters(Bundle bundle);

    void checkName(String name);

    String getAppInstanceIdSafe();

    String getAppInstanceId();

    String getGmpAppId();
}
