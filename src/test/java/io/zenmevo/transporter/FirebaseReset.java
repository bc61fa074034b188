package io.zenmevo.transporter;

import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric creates the app's TransporterApplication anew for every test, in one JVM where
 * FirebaseApp's named instances live on; its onCreate would find "secondary" already there. This
 * clears them before each test's application is made (registered in META-INF/services). Before the
 * first test of a sandbox there is no main looper yet, which FirebaseApp's class needs, and nothing
 * to clear.
 */
public class FirebaseReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        if (Looper.getMainLooper() != null) {
            FirebaseApp.clearInstancesForTest();
        }
    }
}
