/*
 * Robolectric tests of the splash screen. Each test builds the activity, moves the main looper's
 * clock forward and checks which screen, if any, the splash starts. Where it goes depends on two
 * things set before the build: the "login" entry in the default shared preferences and the active
 * network of the shadowed connectivity manager. startAndWait holds the one-second wait that the
 * first two tests share, and tearDown resets FirebaseApp after every test.
 */
package io.zenmevo.transporter.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.zenmevo.transporter.HomeActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.ui.login.LogInActivity;
import unnamed.ActivityUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * This is the application context the activity also uses, so preferences written here are the
     * ones the splash reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private SplashActivity splash;

    @After
    public void tearDown() {
        // Each test's application initializes Firebase again in the same process.
        FirebaseApp.clearInstancesForTest();
    }

    /** Starts the splash and lets its one-second timer run out; the screen it opened, or null. */
    private Intent startAndWait() {
        // setup() runs create, start and resume. The assertNull right after it checks that nothing
        // starts before the clock moves.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Only the looper's clock advances here, and the navigation posted with a delay runs once
        // its second is reached. getNextStartedActivity also takes the intent off the shadow's
        // queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutStoredLoginOpensLoginAfterOneSecond() {
        Intent next = startAndWait();

        assertEquals(LogInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(ActivityUtils.getVersionName(context),
                ((TextView) splash.findViewById(R.id.versionTextView)).getText().toString());
        // The splash is expected to store a device id under "deviceId" and to keep the same value
        // in its field.
        String deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("deviceId", null);
        assertNotNull(deviceId);
        assertEquals(deviceId, splash.deviceId);
    }

    @Test
    public void withStoredLoginOpensHome() {
        // A stored login JSON with an access token sends the splash to Home instead. commit()
        // writes synchronously, before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("login", "{\"access_token\":\"t\",\"token_type\":\"bearer\"}").commit();

        Intent next = startAndWait();

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineShowsMessageAndStays() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the activity's connectivity check finds no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds is double the navigation delay, so this shows no screen opens even after the
        // timer would have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(shows(splash.getWindow().getDecorView(), "No internet connectivity"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    /**
     * Searches the view tree depth first for a visible TextView holding exactly the given text. It
     * returns at the first match and returns false for a leaf that does not match.
     */
    private static boolean shows(View view, String text) {
        // contentEquals compares the CharSequence, which may be spanned, with no conversion.
        // isShown requires the view and every ancestor to be visible and attached.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
