/*
 * Boots the app against the stub server as a launcher would and reports the screen it ends on.
 * Starting from the package's launch intent, it builds and sets up each activity. It then advances
 * the main looper by one simulated second so timed steps such as the splash delay can fire, and
 * builds the next started intent, if there is one. When an activity starts nothing further, that
 * activity's shown text views are printed depth-first.
 */
package io.zenmevo.transporter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The app's start (the README's start command, not part of the test run): the stub server, then the
 * manifest's application (booted by Robolectric) and launcher activity; the splash timer runs, and
 * the screen reached is printed with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubBackend.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = null;
            while (intent != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                System.out.println("Started " + activity.getClass().getName());
                // One second of simulated time per activity. A screen that waits longer than that
                // before moving on would be reported as the screen reached.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("Screen reached: " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
        } finally {
            // Stopped in finally, so a failed launch still frees the server. Firebase instances
            // are not cleared here, unlike in StubBackend.stop.
            server.stop();
        }
    }

    /**
     * Returns at once for a view that is not shown, which skips its children as well; isShown is
     * false whenever an ancestor is hidden. A text view with empty text falls back to its hint,
     * and one with neither prints nothing.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
