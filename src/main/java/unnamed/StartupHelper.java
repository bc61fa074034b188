package unnamed;

import android.app.Activity;

import java.util.UUID;

/**
 * Gives the app its device id on the first start: prepare makes one unless one is kept, and apply
 * keeps it under "deviceId".
 */
public class StartupHelper {

    public static String prepare(Activity activity) {
        String deviceId = AccountPreferences.getDeviceId(activity);
        return deviceId != null ? deviceId : UUID.randomUUID().toString();
    }

    public static void apply(Activity activity, String deviceId) {
        AccountPreferences.saveDeviceId(activity, deviceId);
    }
}
