/*
 * Tests the password reset flow against a fresh stub server, from the login screen's link through
 * the email step and the code step to a new sign-in, and separately the new-password rules.
 * awaitDialog waits for a showing dialog and checks its message. The login screen stays alive
 * under the reset screen, so the same instance signs in once the reset is done.
 */
package io.zenmevo.transporter.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.zenmevo.transporter.HomeActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.StubBackend;
import io.zenmevo.transporter.ui.login.LogInActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
    }

    @After
    public void tearDown() {
        StubBackend.stop(server);
    }

    private static AlertDialog awaitDialog(String message) {
        // Waiting on isShowing skips a latest dialog that was already dismissed.
        StubBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void resetWithTheMailedCodeThenSignInWithTheNewPassword() {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        login.forgotPasswordView.performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();

        activity.resetEmailField.setText("nobody@kumarroadways.in");
        activity.requestResetButton.performClick();
        // An unknown address gets a dialog; after it is acknowledged, the email step is still
        // shown.
        awaitDialog("This email-id/phone is not registered").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(View.VISIBLE, activity.emailStep.getVisibility());
        // Clearing the dialog record makes the next awaitDialog wait for a new dialog rather than
        // this one.
        ShadowDialog.reset();

        activity.resetEmailField.setText(StubBackend.EMAIL);
        activity.requestResetButton.performClick();
        StubBackend.idleUntil(() -> activity.codeStep.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.emailStep.getVisibility());
        // The sent code is read from the first reset the server stored, so the test can type the
        // real code.
        String otp = server.table("passwordResets").get(0).getAsJsonObject().get("otp").getAsString();

        // A wrong code is refused by the server and reported as a connection failure.
        activity.verificationCodeField.setText(otp.equals("000000") ? "000001" : "000000");
        // The code set above is picked by comparing with the real one, so it always differs from
        // it.
        activity.newPasswordField.setText("Roadways#2024");
        activity.resetPasswordButton.performClick();
        StubBackend.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.couldnotEstablishConnection), ShadowToast.getTextOfLatestToast());

        activity.verificationCodeField.setText(otp);
        activity.resetPasswordButton.performClick();
        awaitDialog("Your Password has been successfully updated.\nPlease login.")
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the dialog button's handler can finish the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // The login screen built at the start signs in with the new password, which shows the
        // reset took effect on the server.
        login.emailField.setText(StubBackend.EMAIL);
        login.passwordField.setText("Roadways#2024");
        login.loginButton.performClick();
        StubBackend.idleUntil(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newPasswordRules() {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // The code step is shown directly, skipping the server steps, so only the local checks
        // run.
        activity.codeStep.setVisibility(View.VISIBLE);
        activity.verificationCodeField.setText("123456");
        activity.newPasswordField.setText("Ab1!xyz");
        // The password is seven characters, and the length rule is the one reported.
        activity.resetPasswordButton.performClick();
        assertEquals("Password must be eight characters or longer", activity.newPasswordField.getError().toString());
        // The progress bar stays hidden, showing no request was started.
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // isValidPassword stores its failure text in errorMessage; each case here is nine
        // characters long and breaks one other rule.
        assertFalse(activity.isValidPassword("abcdefg1!"));
        assertEquals("Password must contain at least 1 uppercase character", activity.errorMessage);
        assertFalse(activity.isValidPassword("Abcdefgh!"));
        assertEquals("Password must contain at least 1 numeric character", activity.errorMessage);
        // '*' does not count as a special character, while '!' in the last case does.
        assertFalse(activity.isValidPassword("Abcdefg1*"));
        assertEquals("Password must contain at least 1 special character", activity.errorMessage);
        assertTrue(activity.isValidPassword("Abcdefg1!"));
    }
}
