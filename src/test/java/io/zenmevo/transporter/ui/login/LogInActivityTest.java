/*
 * Tests LogInActivity against a fresh stub server started before each test and stopped after it.
 * They cover a good sign-in, a rejected password, a stopped server, form errors and the password
 * toggle. signIn fills both fields and clicks login; results are read from the started intent,
 * toasts, field errors and the default shared preferences.
 */
package io.zenmevo.transporter.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.zenmevo.transporter.HomeActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.StubBackend;
import stubserver.StubServer;
import unnamed.ApiService;
import unnamed.ServiceFactory;

@RunWith(RobolectricTestRunner.class)
public class LogInActivityTest {

    private StubServer server;
    private LogInActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        activity = Robolectric.buildActivity(LogInActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StubBackend.stop(server);
    }

    /**
     * Every call fills both fields before the click, so each attempt starts from exactly the given
     * values.
     */
    private void signIn(String email, String password) {
        activity.emailField.setText(email);
        activity.passwordField.setText(password);
        activity.loginButton.performClick();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Test
    public void signInStoresTheSessionAndOpensHome() throws Exception {
        signIn(StubBackend.EMAIL, StubBackend.PASSWORD);
        // The activity finishes only after a good sign-in, so waiting on that covers the request
        // made off the main thread.
        StubBackend.idleUntil(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        String token = prefs().getString("access_token", null);
        // The stored login JSON must carry the same token that is stored on its own under
        // access_token.
        assertTrue(prefs().getString("login", "").contains("\"access_token\":\"" + token + "\""));
        assertEquals(StubBackend.EMAIL, prefs().getString("UserEmail", null));
        // The token request is the first call the server recorded.
        assertEquals("POST /oauth/token", server.calls.get(0));
        // A service built after sign-in makes an account call that the server accepts.
        assertTrue(ServiceFactory.create(ApiService.class).getAccount().execute().isSuccessful());
    }

    @Test
    public void wrongPasswordAndNoConnectionShowTheirMessages() {
        signIn(StubBackend.EMAIL, "Transport@2");
        StubBackend.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.err_wrong_credentials), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_actions).getVisibility());
        assertFalse(activity.isFinishing());
        assertNull(prefs().getString("login", null));

        // Stopping the server turns the retry into a connection failure; the toast is reset so the
        // wait sees the new toast rather than the previous one.
        server.stop();
        ShadowToast.reset();
        // The fields still hold the earlier values, so only the click is needed.
        activity.loginButton.performClick();
        StubBackend.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.couldnotEstablishConnection), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void formErrorsStopTheSignIn() {
        String required = activity.getString(R.string.err_required);
        // With both fields empty, both get the required error and focus lands on the password
        // field.
        signIn("", "");
        assertEquals(required, activity.emailField.getError().toString());
        assertEquals(required, activity.passwordField.getError().toString());
        assertTrue(activity.passwordField.hasFocus());

        // This email fails the format check, so only the email field gets an error, focus moves to
        // it, and the login actions stay shown.
        signIn("ramesh@kumarroadways", StubBackend.PASSWORD);
        assertEquals(activity.getString(R.string.err_invalid_email), activity.emailField.getError().toString());
        assertNull(activity.passwordField.getError());
        assertTrue(activity.emailField.hasFocus());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_actions).getVisibility());
    }

    @Test
    public void passwordToggleShowsAndHidesIt() {
        activity.passwordToggle.performClick();
        // Each click flips the input type between the visible and hidden password variations,
        // starting from hidden.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, activity.passwordField.getInputType());
        activity.passwordToggle.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                activity.passwordField.getInputType());
    }
}
