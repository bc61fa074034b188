package io.zenmevo.transporter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import io.zenmevo.transporter.model.login.LoggedInUser;
import io.zenmevo.transporter.model.login.LoginData;
import stubserver.StubServer;
import unnamed.ApiService;
import unnamed.AuthClient;
import unnamed.ServiceFactory;
import unnamed.SessionManager;

/**
 * The tests' backend: the stub REST server with the app pointed at it, and a seeded user logged in
 * through the server's own login call.
 */
public final class StubBackend {

    public static final String EMAIL = "ramesh@kumarroadways.in";
    public static final String PASSWORD = "Transport@1";

    private StubBackend() {
    }

    public static StubServer start() throws IOException {
        StubServer server = StubServer.start(0);
        System.setProperty(ServiceFactory.BASE_URL_SETTING, server.getBaseUrl());
        return server;
    }

    /**
     * Stops the server. Each test's application initializes Firebase again in the same process, so
     * Firebase's apps are forgotten too.
     */
    public static void stop(StubServer server) {
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Logs the seeded user in and keeps what LogInActivity keeps: the login and its access token.
     */
    public static LoginData signIn() throws IOException {
        LoginData login = ServiceFactory.create(ApiService.class).login(EMAIL, PASSWORD, "TRANSPORTER").execute().body();
        AuthClient.getInstance().setAuthorization("Bearer " + login.getAccessToken());
        SessionManager.getInstance().setLoginData(login);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("login", new Gson().toJson(login))
                .putString("access_token", login.getAccessToken())
                .commit();
        return login;
    }

    /**
     * Signs the seeded user in and keeps also what HomeActivity keeps: the logged-in user and its
     * account.
     */
    public static LoggedInUser login() throws IOException {
        signIn();
        LoggedInUser user = ServiceFactory.create(ApiService.class).getAccount().execute().body();
        SessionManager.getInstance().setLoggedInUser(user);
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("loggedInUser", new Gson().toJson(user))
                .putLong("accountId", user.getAccountId())
                .commit();
        return user;
    }

    /** Runs the main looper, where the server's replies arrive, until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the server's reply");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
