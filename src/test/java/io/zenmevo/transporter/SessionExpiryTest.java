/*
 * Checks how the app reacts when the server refuses its token. After a full login and a successful
 * account call, a logout makes the server answer the next account call with 401. The main looper
 * is then drained, and the test expects the stored login and access token to be gone and the
 * splash screen to be the next activity started.
 */
package io.zenmevo.transporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.zenmevo.transporter.ui.splash.SplashActivity;
import stubserver.StubServer;
import unnamed.ApiService;
import unnamed.ServiceFactory;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
    }

    @After
    public void tearDown() {
        StubBackend.stop(server);
    }

    @Test
    public void aRefusedTokenDropsTheLoginAndRestartsAtTheSplash() throws Exception {
        StubBackend.login();
        ApiService api = ServiceFactory.create(ApiService.class);
        assertTrue(api.getAccount().execute().isSuccessful());

        api.logout().execute();
        assertEquals(401, api.getAccount().execute().code());
        // Clearing the session and restarting at the splash happen on the main looper, so they can
        // be seen only after this idle.
        shadowOf(Looper.getMainLooper()).idle();

        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertFalse(prefs.contains("login"));
        assertFalse(prefs.contains("access_token"));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
