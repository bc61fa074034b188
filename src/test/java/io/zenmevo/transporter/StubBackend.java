package io.zenmevo.transporter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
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
        return signIn(EMAIL, PASSWORD);
    }

    public static LoginData signIn(String email, String password) throws IOException {
        LoginData login = ServiceFactory.create(ApiService.class).login(email, password, "TRANSPORTER").execute().body();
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

    /**
     * Lifecycle 2.2's factory of AndroidViewModels keeps the first Application it is given; in a
     * device's single process that is the only one, here each test has its own.
     */
    public static void forgetEarlierApplications() throws ReflectiveOperationException {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** Home as the launcher reaches it, once its drawer header shows the user. */
    public static HomeActivity launch(StubServer server) {
        try {
            forgetEarlierApplications();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        HomeActivity activity;
        // The server answers once Home is on screen, as over a real network: the drawer header
        // exists only from the first layout on.
        synchronized (server) {
            activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        }
        TextView name = activity.findViewById(R.id.tvUsername);
        idleUntil(() -> name.getText().length() > 0);
        return activity;
    }

    /** Taps the drawer entry and returns the screen it shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openEntry(HomeActivity home, int entry) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(entry, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** How many calls the server received that start so (the server adds calls under its own lock). */
    public static int calls(StubServer server, String prefix) {
        synchronized (server) {
            return (int) server.calls.stream().filter(call -> call.startsWith(prefix)).count();
        }
    }

    /** The last call the server received that starts so, or null. */
    public static String lastCall(StubServer server, String prefix) {
        synchronized (server) {
            return server.calls.stream().filter(call -> call.startsWith(prefix)).reduce((a, b) -> b).orElse(null);
        }
    }

    /** Measures and lays out the list, tall enough for all its rows. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }
}
