/*
 * Runs once per process at startup: it registers a Firebase app named "secondary", then sets up
 * AuthClient with the stored bearer header and a restart callback, restores the saved session from
 * JSON, and initializes Joda-Time.
 */
package io.zenmevo.transporter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.Gson;

import io.zenmevo.transporter.model.login.LoginData;
import io.zenmevo.transporter.ui.splash.SplashActivity;

import net.danlew.android.joda.JodaTimeAndroid;

import unnamed.SessionManager;
import unnamed.AuthClient;

public class TransporterApplication extends MultiDexApplication {
    /**
     * Passed to AuthClient as its restart callback. It removes only "login" and "access_token",
     * starts SplashActivity in a new task with clear-top, and finishes the caller when it is an
     * Activity.
     */
    public static void restartApp(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.remove("login");
        editor.remove("access_token");
        editor.apply();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity)context).finish();
        }
    }
    public final String getAuthorizationHeader() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing token reads as "" and gives null rather than "Bearer ".
        String accessToken = sharedPreferences.getString("access_token", "");
        if (!accessToken.isEmpty()) {
            return "Bearer " + accessToken;
        }
        return null;
    }

    public final void restoreLoginData() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Gson parser = new Gson();
        // A missing "login" key is parsed from "", for which Gson returns null, so SessionManager
        // is initialized with null.
        LoginData loginData = parser.fromJson(sharedPreferences.getString("login", ""), LoginData.class);
        SessionManager.initialize(loginData);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                .setProjectId("YOUR_PROJECT_ID")
                .setApplicationId("YOUR_APPLICATION_ID")
                .setApiKey("YOUR_API_KEY")
                .build(), "secondary");
        // The header is read before restoreLoginData runs; both read the default
        // SharedPreferences.
        AuthClient.initialize(getApplicationContext(), getAuthorizationHeader(), TransporterApplication::restartApp);
        restoreLoginData();
        JodaTimeAndroid.init(this);
    }
}
