/*
 * Shows the splash layout with the app version, runs startup setup and gives the stored device id
 * to ServiceFactory, then decides where to go. If no network is reported, it shows a snackbar and
 * stays on this screen. Otherwise SplashViewModel fires its navigation event after a one-second
 * timer, and that event calls openNextScreen. openNextScreen picks LogInActivity or HomeActivity
 * from the saved "login" JSON and finishes the splash, so Back does not return to it.
 */
package io.zenmevo.transporter.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import io.zenmevo.transporter.HomeActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.login.LoginData;
import io.zenmevo.transporter.ui.login.LogInActivity;

import unnamed.AccountPreferences;
import unnamed.ActivityUtils;
import unnamed.EventObserver;
import unnamed.ServiceFactory;
import unnamed.SplashViewModel;
import unnamed.StartupHelper;

public class SplashActivity extends AppCompatActivity {

    public String deviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        initStartup();

        deviceId = AccountPreferences.getDeviceId(SplashActivity.this);

        ServiceFactory.setDeviceId(deviceId);


        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        final TextView versionTextView = findViewById(R.id.versionTextView);
        versionTextView.setText(ActivityUtils.getVersionName(this));

        if (!isNetworkAvailable()) {
            Snackbar.make(findViewById(R.id.versionTextView), "No internet connectivity",
                    Snackbar.LENGTH_LONG).show();
        } else {
            SplashViewModel
                    splashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);

            splashViewModel.getNavigationEvent().observe(this, navigationCallback);

            // navigate on after one second
            splashViewModel.startTimer(1000L);
        }
    }

    public final void initStartup() {
        StartupHelper.apply(
                this,
                StartupHelper.prepare(this)
        );
    }

    /**
     * Returns true whenever the system reports any active network, without checking that the
     * network is actually connected.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }

    public final void openNextScreen() {
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(SplashActivity.this);

        Gson gson = new Gson();
        // A missing "login" key yields the empty default, which Gson parses as null, so a first
        // launch goes to LogInActivity.
        String json = sharedPreferences.getString("login", "");
        LoginData loginData = gson.fromJson(json, LoginData.class);

        Intent intent;
        if (loginData == null) {
            intent = new Intent(SplashActivity.this, LogInActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, HomeActivity.class);
        }
        startActivity(intent);
        SplashActivity.this.finish();
    }

    /**
     * Observed in onCreate only when a network is present. Each event it receives calls
     * openNextScreen.
     */
    public EventObserver<Void> navigationCallback = new EventObserver<Void>() {
        @Override
        public void onEvent(Void aVoid) {
            openNextScreen();
        }
    };
}
