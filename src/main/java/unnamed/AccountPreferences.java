package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import io.zenmevo.transporter.model.login.LoggedInUser;

/**
 * What the app keeps in the default preferences: the user's own account ("accountId"), the account
 * the user switched to ("switchAccountId", 0 for none), the logged-in user ("loggedInUser") and this
 * device's id ("deviceId").
 */
public class AccountPreferences {

    private static AccountPreferences instance;

    public final Context context;

    private AccountPreferences(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        instance = new AccountPreferences(context.getApplicationContext());
    }

    public static AccountPreferences getInstance(Context context) {
        if (instance == null) {
            initialize(context);
        }
        return instance;
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static long getSwitchAccountId(Context context) {
        return preferences(context).getLong("switchAccountId", 0);
    }

    /**
     * The chosen account becomes the one in use.
     */
    public static void saveAccountId(Context context, long accountId) {
        preferences(context).edit()
                .putLong("switchAccountId", accountId)
                .apply();
    }

    /**
     * The account switched to, which the account screens work on; else the user's own.
     */
    public static Long getAccountId(Context context) {
        long switched = getSwitchAccountId(context);
        return switched != 0 ? switched : preferences(context).getLong("accountId", 0);
    }

    /**
     * The id of the logged-in user saved by HomeActivity, or 0 before it is saved.
     */
    public static Long getUserId(Context context) {
        LoggedInUser user = new Gson().fromJson(preferences(context).getString("loggedInUser", ""), LoggedInUser.class);
        return user == null ? 0L : user.getId();
    }

    public static void saveDeviceId(Context context, String deviceId) {
        preferences(context).edit().putString("deviceId", deviceId).apply();
    }

    public static String getDeviceId(Context context) {
        return preferences(context).getString("deviceId", null);
    }
}
